package com.selbevan.featureflags
