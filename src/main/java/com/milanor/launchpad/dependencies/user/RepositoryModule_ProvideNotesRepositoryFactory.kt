/*
 * Supplies INotesRepository by pulling a NoteClient from its provider and wrapping it in a new
 * NotesRepository.
 */
package com.milanor.launchpad.dependencies.user

import com.milanor.launchpad.network.client.NoteClient
import com.milanor.launchpad.repository.INotesRepository
import com.milanor.launchpad.repository.NotesRepository

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RepositoryModule_ProvideNotesRepositoryFactory(
  val module: RepositoryModule,
  val clientProvider: Provider<NoteClient>
) : Factory<INotesRepository> {
  /**
   * Each call builds a new NotesRepository, because nothing in this class keeps the instance it
   * returned before.
   */
  override fun `get`(): INotesRepository {
    val it = clientProvider.get()
    return NotesRepository(it)
  }
}
