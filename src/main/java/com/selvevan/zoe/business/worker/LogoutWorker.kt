package com.selvevan.zoe.business.worker
