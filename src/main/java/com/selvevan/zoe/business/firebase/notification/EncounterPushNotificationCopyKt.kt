package com.selvevan.zoe.business.firebase.notification
