/*
 * Koin singletons for ML Kit face detection, shared app-wide.
 */
package com.selvevan.zoe.di.modules

import com.google.mlkit.vision.face.FaceDetection
import com.selbevan.core.moderation.SelbeVanFaceDetector
import org.koin.dsl.module

val mlkitModule = module {
    single { FaceDetection.getClient() }
    // Both arguments resolve by type from Koin.
    single { SelbeVanFaceDetector(get(), get()) }
}
