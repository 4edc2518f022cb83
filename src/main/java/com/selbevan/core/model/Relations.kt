/*
 * Pairs the received and sent Relation values with a matched flag.
 */
package com.selbevan.core.model

data class Relations(
    val received: Relation,
    val sent: Relation,
    val matched: Boolean
)
