package com.selvevan.core.media.di

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.selvevan.core.media.DefaultFilesHandler
import com.selvevan.core.media.MediaDirectory
import com.selvevan.core.media.gallery.GalleryItem
import com.selvevan.core.media.gallery.GalleryManager
import com.selvevan.core.media.gallery.GalleryPicker
import com.selvevan.core.media.image.CoilImageProvider
import com.selvevan.core.media.image.ImageManager
import com.selvevan.core.media.image.ImagePicker
import com.selvevan.core.media.image.ImageProvider
import com.selvevan.core.media.video.VideoManager
import com.selvevan.core.media.video.VideoPicker
import com.selvevan.core.media.voice.VoiceManager
import org.koin.dsl.module

val mediaModule = module {
    single<ImageProvider> {
        // The Context from Koin is cast to Application, so resolution throws ClassCastException if
        // the bound Context is not the Application.
        CoilImageProvider(
            imageLoader = get(),
            application = get<Context>() as Application,
            remoteLogger = get(),
        )
    }
    single {
        val application = get<Context>() as Application
        // Photos live in a cache subfolder named after the app's label, as ImageManager.getImageUri makes them.
        val name = application.applicationInfo.loadLabel(application.packageManager).toString()
        ImageManager(DefaultFilesHandler(application, MediaDirectory(name)), get(), application)
    }
    // The chat video upload takes its thumbnail frame from it.
    single {
        val application = get<Context>() as Application
        val name = application.applicationInfo.loadLabel(application.packageManager).toString()
        VideoManager(DefaultFilesHandler(application, MediaDirectory(name)), application)
    }
    // The recorded voice message's file: the chat records into it and the voice upload sends it.
    single {
        val application = get<Context>() as Application
        val name = application.applicationInfo.loadLabel(application.packageManager).toString()
        VoiceManager(application, DefaultFilesHandler(application, MediaDirectory(name)))
    }
    // One picker per screen: the screen and what it does with a picked (uri, snapped) pair.
    factory { (activity: AppCompatActivity, callback: (Uri, Boolean) -> Unit) -> ImagePicker(activity, get<ImageManager>(), callback) }
    // The chat's gallery tells a picked photo from a video by its MIME type.
    single {
        val application = get<Context>() as Application
        val name = application.applicationInfo.loadLabel(application.packageManager).toString()
        GalleryManager(DefaultFilesHandler(application, MediaDirectory(name)), get())
    }
    factory { (activity: AppCompatActivity, callback: (Uri, Boolean) -> Unit) -> VideoPicker(activity, get<VideoManager>(), callback) }
    factory { (activity: AppCompatActivity, callback: (Uri, Boolean, GalleryItem) -> Unit) -> GalleryPicker(activity, get<GalleryManager>(), callback) }
}
