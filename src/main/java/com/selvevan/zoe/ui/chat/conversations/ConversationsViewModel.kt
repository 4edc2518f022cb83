package com.selvevan.zoe.ui.chat.conversations
