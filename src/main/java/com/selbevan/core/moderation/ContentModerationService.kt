package com.selbevan.core.moderation

import android.graphics.Bitmap

/**
 * Generic service interface for content moderation on images.
 *
 * @param ContentModerationResult The type of moderation result returned by implementations
 */
interface ContentModerationService<ContentModerationResult> {
    /**
     * Analyzes the provided image bitmap for moderation.
     *
     * @param bitmap The image to be analyzed for moderation
     * @return The moderation result
     */
    suspend fun analyzeImage(bitmap: Bitmap): ContentModerationResult?
}
