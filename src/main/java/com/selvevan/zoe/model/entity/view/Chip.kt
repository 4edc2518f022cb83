/*
 * Holds the text of a single chip as an immutable value.
 */
package com.selvevan.zoe.model.entity.view

data class Chip(val text: String)
