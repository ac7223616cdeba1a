/*
 * Declares the Koin graph: singletons for start-up, cache, preferences, the two audio players,
 * image loading, the database and the repository, plus three view models. Each get() is resolved
 * by type when the instance is first created, so the order of declarations here does not matter.
 */
package com.solneto.mingxiang

import com.solneto.mingxiang.db.AppDatabase
import com.solneto.mingxiang.db.DataRepository
import com.solneto.mingxiang.domain.viewmodel.FavoriteInfoViewModel
import com.solneto.mingxiang.domain.viewmodel.FeedbackViewModel
import com.solneto.mingxiang.domain.viewmodel.ZixunshiViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.AppCache
import unnamed.AppStarter
import unnamed.AudioPlayer
import unnamed.ImageLoader
import unnamed.MultiAudioPlayer
import unnamed.MusicSharedPref

/** The app's Koin module. */
val appModule = module {
    single { AppStarter(get()) }
    single { AppCache(androidContext()) }
    single { MusicSharedPref(androidContext()) }
    single { MultiAudioPlayer(androidContext(), get(), get()) }
    single { AudioPlayer(get()) }
    single { ImageLoader() }
    // One database instance, built by AppDatabase.create, is shared by the whole process.
    single { AppDatabase.create(androidContext()) }
    single { DataRepository(get()) }
    viewModel { ZixunshiViewModel() }
    viewModel { FeedbackViewModel() }
    viewModel { FavoriteInfoViewModel(get()) }
}
