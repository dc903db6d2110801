/*
 * Dagger member injector for DomainsDialog. Its injectMembers leaves the given instance untouched,
 * setting no fields and calling no methods.
 */
package com.milanor.launchpad.ui.dialogs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DomainsDialog_MembersInjector implements MembersInjector<DomainsDialog> {
  @Override
  public void injectMembers(DomainsDialog instance) {
  }
}
