// Stand-in for Firebase Storage (com.google.firebase.storage), which no registry here serves: reads
// the bucket's objects from a local folder, and answers with real Tasks of play-services-tasks,
// whose listeners run on the main thread.
package com.google.firebase.storage

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.concurrent.thread

class FirebaseStorage(private val bucket: File) {
    val reference: StorageReference
        get() = StorageReference(bucket)
}

class StorageReference(private val file: File) {

    fun child(path: String): StorageReference = StorageReference(File(file, path))

    /**
     * Fails when the object is missing or larger than maxBytes.
     */
    fun getBytes(maxBytes: Long): Task<ByteArray> {
        val source = TaskCompletionSource<ByteArray>()
        thread {
            try {
                if (!file.isFile) throw FileNotFoundException("Object does not exist: ${file.name}")
                if (file.length() > maxBytes) throw IOException("${file.name} is larger than $maxBytes bytes")
                source.setResult(file.readBytes())
            } catch (e: IOException) {
                source.setException(e)
            }
        }
        return source.task
    }
}
