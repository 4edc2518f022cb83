package com.selvevan.zoe.ui.photos.upload
