package com.selvevan.zoe.ui.preferences
