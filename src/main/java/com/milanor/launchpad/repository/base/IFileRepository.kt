package com.milanor.launchpad.repository.base

import com.tallalio.cloud.integration.model.base.CloudFile
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapMaybe
import java.io.InputStream

/**
 * File operations on CloudFile entries; the mutating calls return Completable, so callers see only
 * success or failure.
 */
interface IFileRepository {
    fun readMaybe(file: CloudFile): SingleFlatMapMaybe<Unit, Unit>

    fun read(file: CloudFile): Single<out Any?>

    fun readFlatMap(file: CloudFile): SingleFlatMap<Unit, Unit>

    fun delete(file: CloudFile): Completable
    fun upload(parent: CloudFile, name: String, stream: InputStream): Completable
    fun rename(source: CloudFile, name: String): Completable
    /**
     * The destination is given as a parent path string rather than a CloudFile.
     */
    fun move(source: CloudFile, parentPath: String): Completable
}
