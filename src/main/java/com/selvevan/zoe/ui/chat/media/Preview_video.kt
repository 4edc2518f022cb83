package com.selvevan.zoe.ui.chat.media
