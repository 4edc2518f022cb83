package com.selvevan.zoe.business.firebase.db
