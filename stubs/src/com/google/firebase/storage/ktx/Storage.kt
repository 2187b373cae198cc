// Stand-in for Firebase Storage's Kotlin extension (com.google.firebase.storage.ktx), which no
// registry here serves: the bucket is a local folder, named by the system property storage.bucket.
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage(java.io.File(System.getProperty("storage.bucket", "stubs/bucket")))
