package com.selvevan.zoe.ui.dialog
