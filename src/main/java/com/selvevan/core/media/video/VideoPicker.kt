package com.selvevan.core.media.video
