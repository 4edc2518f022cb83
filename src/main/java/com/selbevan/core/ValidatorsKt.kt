package com.selbevan.core
