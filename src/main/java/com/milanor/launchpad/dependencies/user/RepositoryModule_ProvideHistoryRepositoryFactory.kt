/*
 * Supplies IHistoryRepository from a HistoryDao and pairs that DAO with an RxJava scheduler when
 * it constructs the HistoryRepository.
 */
package com.milanor.launchpad.dependencies.user

import com.milanor.launchpad.db.HistoryDao
import com.milanor.launchpad.repository.HistoryRepository
import com.milanor.launchpad.repository.IHistoryRepository

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import io.reactivex.schedulers.Schedulers

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RepositoryModule_ProvideHistoryRepositoryFactory(
  val module: RepositoryModule,
  val daoProvider: dagger.internal.Provider<HistoryDao>
) : Factory<IHistoryRepository> {
  override fun `get`(): IHistoryRepository {
    val it = daoProvider.get()
    // Schedulers.single() is RxJava's shared single-thread scheduler, so any work the repository
    // runs on it executes one task at a time, in submission order.
    return HistoryRepository(it,Schedulers.single())
  }
}
