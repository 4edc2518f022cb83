package com.selvevan.zoe.ui.photos.preview
