/*
 * Turns stored profile keys into localized display text. Two parallel string-array resources are
 * paired by index into a map, which is rebuilt on every call.
 */
package co.telsaren.feature.swiping.model

import androidx.annotation.ArrayRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import com.selvevan.common.ui.resources.R

/**
 * Returns null when the key is not among the sexuality_keys entries.
 */
@Composable
fun sexualityValue(key: String): String? = getValueKeysValueMap(
    R.array.sexuality_keys,
    R.array.sexuality
)[key]

@Composable
fun lookingForValue(key: String): String? = getValueKeysValueMap(
    R.array.looking_for_keys,
    R.array.looking_for
)[key]

@Composable
private fun getValueKeysValueMap(
    @ArrayRes keysId: Int,
    @ArrayRes valuesId: Int
): Map<String, String> = getValueKeys(keysId).zip(getValues(valuesId)).toMap()

@Composable
private fun getValueKeys(@ArrayRes id: Int) = stringArrayResource(id).toList()

@Composable
private fun getValues(@ArrayRes id: Int) = stringArrayResource(id).toList()
