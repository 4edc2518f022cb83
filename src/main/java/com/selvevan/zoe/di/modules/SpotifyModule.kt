/*
 * Declares an empty Koin module, so loading it adds no definitions.
 */
package com.selvevan.zoe.di.modules

import org.koin.dsl.module

val spotifyModule = module {
}
