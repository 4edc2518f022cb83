/*
 * Holds profile counts; matches is read-only, and passes defaults to zero.
 */
package com.selvevan.zoe.model.entity.view

class MyProfileStats(
    val matches: Int,
    var dms: Int,
    var likes: Int,
    var passes: Int = 0
)
