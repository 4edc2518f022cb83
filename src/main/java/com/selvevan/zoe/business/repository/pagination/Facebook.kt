/*
 * Declares a top-level integer constant of 20 in the pagination package.
 */
package com.selvevan.zoe.business.repository.pagination

const val FACEBOOK_PHOTOS_OFFSET = 20
