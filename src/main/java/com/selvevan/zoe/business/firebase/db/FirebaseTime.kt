/*
 * Declares a class that takes a FirebaseDatabase and has no members.
 */
package com.selvevan.zoe.business.firebase.db

import com.google.firebase.database.FirebaseDatabase

class FirebaseTime(firebaseDatabase: FirebaseDatabase)
