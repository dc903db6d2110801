/*
 * Supplies the JSON converter that the Retrofit client factories in this package receive through
 * their converter provider.
 */
package com.milanor.launchpad.dependencies.application;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.converter.gson.GsonConverterFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  public final NetworkModule networkModule;

  public NetworkModule_ProvideGsonConverterFactoryFactory(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public GsonConverterFactory get() {
    // Each call wraps a new Gson with default settings in a new converter factory. The stored
    // module is not consulted, and no two calls share an instance.
    return GsonConverterFactory.create(new Gson());
  }
}
