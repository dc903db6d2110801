/*
 * A Dagger Factory that supplies the IPreference store. get() tries to open an
 * EncryptedSharedPreferences file whose master key comes from MasterKeys.getOrCreate with the
 * AES-256-GCM spec. If any Exception is thrown, it opens a plain SharedPreferences file under a
 * different name instead, and either store ends up inside a PreferenceRepository.
 */
package com.milanor.launchpad.dependencies.application

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.milanor.authentication.repository.IPreference
import com.milanor.authentication.repository.PreferenceRepository

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `ManagersModule_ProvidesPreferenceManager$app_generalProductionReleaseFactory`(
  @JvmField val module: ManagersModule,
  @JvmField val contextProvider: Provider<Context>
) : Factory<IPreference> {
  override fun `get`(): IPreference {
    val context: Context = contextProvider.get()
    // Falls back to plain shared preferences when the encrypted store cannot be created.
    val repository: PreferenceRepository = try {
      // MasterKeys.getOrCreate makes the master key in the Android Keystore on first use and
      // reuses it afterwards. Keys are encrypted with AES256_SIV, which is deterministic so
      // lookups by name still work, and values with AES256_GCM.
      val preferences: EncryptedSharedPreferences = EncryptedSharedPreferences.create("launchpad.secure.preferences",
          MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
          EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
          EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM) as EncryptedSharedPreferences
      PreferenceRepository(preferences)
    } catch (e: Exception) {
      // MODE_PRIVATE keeps the fallback file readable only by this app.
      val sharedPreferences: SharedPreferences = context.getSharedPreferences("launchpad.preferences", Context.MODE_PRIVATE)
      // Because the fallback file has its own name, values written to the encrypted store cannot
      // be seen after a fallback, and values in the fallback cannot be seen from the encrypted
      // store.
      PreferenceRepository(sharedPreferences)
    }
    return repository
  }
}
