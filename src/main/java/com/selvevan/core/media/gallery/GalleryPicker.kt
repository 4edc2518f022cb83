package com.selvevan.core.media.gallery
