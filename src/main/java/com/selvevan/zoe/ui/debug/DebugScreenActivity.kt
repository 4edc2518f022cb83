/*
 * Builds a Compose debug screen that shows build and device details, an Android ID with a copy
 * button, a switch for the Jalvibex debug flag, and buttons for a few debug actions.
 * DebugScreenContent gathers all the data and callbacks, then hands them through Scaffold to
 * DebugContent. DebugContent lays them out as cards in a LazyColumn. The ScaffoldState and
 * coroutine scope are created once at the top and passed down, so the copy button deep in the list
 * can show a snackbar on the screen's own scaffold. The switch reads the provider through a
 * collected flow and writes back through a plain property, so what it shows follows the flow, not
 * the tap.
 */
package com.selvevan.zoe.ui.debug

import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.selbevan.core.ObservableUserProvider
import com.selvevan.common.ui.compose.button.ZoeTextButton
import com.selvevan.common.ui.compose.plus
import com.selvevan.common.ui.style.bgTertiary
import com.selvevan.common.ui.style.paragraphMedium
import com.selvevan.zoe.BuildConfig
import com.selvevan.zoe.business.FacebookManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * The provider and FacebookManager default to Koin injection, so callers normally pass only
 * onBack. The build, system and action lists and the Android ID are rebuilt on every recomposition
 * because none of them is remembered.
 */
@Composable
private fun DebugScreenContent(
    onBack: () -> Unit,
    provider: ObservableUserProvider = koinInject(),
    manager: FacebookManager = koinInject()
) {
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    // Both values are remembered so they survive recomposition. Because the scope is tied to this
    // composition, a snackbar launched from it is cancelled when the screen leaves composition.
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()

    // Jalvibex debug setting
    val jalvibexEnabled = provider.debugJalvibexEnabledFlow.collectAsState(initial = false)

    // This is read from Settings.Secure on each recomposition and is not cached.
    val androidId = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ANDROID_ID
    )

    // Build configuration info
    val buildConfigInfo = listOf(
        "Build Type" to BuildConfig.BUILD_TYPE,
        "Application ID" to "com.selvevan.zoe",
        "Version Code" to BuildConfig.VERSION_CODE.toString(),
        "Version Name" to BuildConfig.VERSION_NAME,
        "Dev Environment" to BuildConfig.DEV_ENVIRONMENT.toString(),
        "REST URL" to BuildConfig.REST_URL
    )

    val systemInfo = listOf(
        "Device" to "${Build.MANUFACTURER} ${Build.MODEL}",
        "Android Version" to Build.VERSION.RELEASE,
        "API Level" to "${Build.VERSION.SDK_INT}",
        "Package Name" to context.packageName
    )

    // Each label is paired with a lambda that runs only when its button is tapped.
    // deleteRecursively removes the cache directory itself as well as its contents, and its
    // boolean result is ignored. "Force Crash" throws out of the click handler, so nothing here
    // catches the exception.
    val debugActions: List<Pair<String, () -> Unit>> = listOf(
        "Clear App Cache" to { context.cacheDir.deleteRecursively() },
        "Force Crash" to { throw IllegalStateException("Crash for debug") },
        "Logout facebook" to { manager.logOut() }
    )

    // The inner padding that Scaffold gives around its top bar is passed to DebugContent, which
    // uses it as the list's content padding.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { DebugTopBar(onBack) }
    ) { paddingValues ->
        DebugContent(
            paddingValues = paddingValues,
            jalvibexEnabled = jalvibexEnabled,
            provider = provider,
            buildConfigInfo = buildConfigInfo,
            systemInfo = systemInfo,
            androidId = androidId,
            clipboardManager = clipboardManager,
            scope = scope,
            scaffoldState = scaffoldState,
            debugActions = debugActions
        )
    }
}

@Composable
private fun DebugTopBar(onBack: () -> Unit) {
    TopAppBar(
        title = { Text(text = "Debug") },
        navigationIcon = { DebugBackButton(onBack) },
        backgroundColor = MaterialTheme.colors.background
    )
}

@Composable
private fun DebugBackButton(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
    }
}

@Composable
private fun DebugContent(
    paddingValues: PaddingValues,
    jalvibexEnabled: State<Boolean>,
    provider: ObservableUserProvider,
    buildConfigInfo: List<Pair<String, String>>,
    systemInfo: List<Pair<String, String>>,
    androidId: String,
    clipboardManager: ClipboardManager,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    debugActions: List<Pair<String, () -> Unit>>
) {
    // The scaffold padding is merged with 16dp of vertical padding into contentPadding. The
    // horizontal 16dp goes on the modifier instead, so the top and bottom spacing scroll with the
    // items while the side margins stay fixed.
    val contentPadding = paddingValues + PaddingValues(vertical = 16.dp)
    // The items appear in a fixed order: the toggle, Build Config, System Info, the Android ID and
    // the actions. There is 16dp between each one.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        item {
            JalvibexToggleCard(jalvibexEnabled, provider)
        }

        // The two title/list pairs are destructured into one BuildInfoCard each. No keys are
        // given, so these items are identified by position.
        items(listOf(
            "Build Config" to buildConfigInfo,
            "System Info" to systemInfo
        )) { (title, items) ->
            BuildInfoCard(title, items)
        }

        item {
            AndroidIdCard(androidId, clipboardManager, scope, scaffoldState)
        }

        item {
            DebugActionsCard(debugActions)
        }
    }
}

/**
 * The row's background is green at 50% alpha while the flag is on and red at 50% alpha while it is
 * off.
 */
@Composable
private fun LazyItemScope.JalvibexToggleCard(
    jalvibexEnabled: State<Boolean>,
    provider: ObservableUserProvider
) {
    Card {
        Row(
            modifier = Modifier
                .background(
                    color = (if (jalvibexEnabled.value) Color.Green else Color.Red).copy(alpha = 0.5f)
                )
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the label all the width left over, which keeps the Switch at the
            // end of the row even when the text wraps.
            Text(
                text = "Enable/disable Jalvibex (app restart needed)",
                modifier = Modifier.weight(1f)
            )
            // A tap only sets provider.debugJalvibexEnabled. The switch and the background change
            // only when debugJalvibexEnabledFlow emits the new value.
            Switch(
                checked = jalvibexEnabled.value,
                onCheckedChange = { provider.debugJalvibexEnabled = it }
            )
        }
    }
}

/**
 * This wraps the stateless AndroidIdCard below. Its onCopy first puts the ID on the clipboard and
 * then launches the snackbar.
 */
@Composable
private fun LazyItemScope.AndroidIdCard(
    androidId: String,
    clipboardManager: ClipboardManager,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState
) {
    AndroidIdCard(androidId) {
        clipboardManager.setText(AnnotatedString(androidId))
        // showSnackbar is a suspend call that waits until the snackbar is dismissed or times out.
        // It is launched in the remembered scope so the click handler returns at once.
        scope.launch {
            showAndroidIdCopiedSnackbar(scaffoldState)
        }
    }
}

/**
 * This card only displays the ID and forwards taps on its icon to onCopy, so the clipboard and
 * snackbar work lives in the caller.
 */
@Composable
private fun AndroidIdCard(
    androidId: String,
    onCopy: () -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = MaterialTheme.colors.bgTertiary
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Android ID",
                modifier = Modifier.padding(bottom = 8.dp),
                style = MaterialTheme.typography.subtitle2,
                fontWeight = FontWeight.Bold
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets a long ID wrap to the left of the button instead of pushing the
                // button off the row.
                Text(
                    text = androidId,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.paragraphMedium
                )
                IconButton(onClick = onCopy) {
                    Icon(imageVector = Icons.Default.Share, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Each label/value pair becomes one row, with the label at the start and the value at the end
 * because of SpaceBetween. An empty list shows only the title.
 */
@Composable
private fun LazyItemScope.BuildInfoCard(title: String, items: List<Pair<String, String>>) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = MaterialTheme.colors.bgTertiary
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 8.dp),
                style = MaterialTheme.typography.subtitle2,
                fontWeight = FontWeight.Bold
            )

            // Rows are added with a plain forEach inside the Column, so every row of the card is
            // composed at once, not lazily.
            items.forEach { (label, value) ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(text = label)
                    Text(text = value)
                }
            }
        }
    }
}

@Composable
private fun LazyItemScope.DebugActionsCard(debugActions: List<Pair<String, () -> Unit>>) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = MaterialTheme.colors.bgTertiary
    ) {
        DebugActionsContent(debugActions)
    }
}

/**
 * The buttons run in list order from top to bottom.
 */
@Composable
private fun DebugActionsContent(debugActions: List<Pair<String, () -> Unit>>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Debug Actions",
            modifier = Modifier.padding(bottom = 8.dp),
            style = MaterialTheme.typography.subtitle2,
            fontWeight = FontWeight.Bold
        )

        // The spacer comes before every button, including the first one. That puts 8dp + 4dp =
        // 12dp between the title and the first button, and 4dp between the buttons after that.
        debugActions.forEach { (label, action) ->
            Spacer(Modifier.height(4.dp))
            ZoeTextButton(
                text = label,
                modifier = Modifier.fillMaxWidth(),
                onClick = { action() }
            )
        }
    }
}

/**
 * This is kept separate so the suspend call can be launched from the non-suspending copy callback.
 */
private suspend fun showAndroidIdCopiedSnackbar(scaffoldState: ScaffoldState) {
    scaffoldState.snackbarHostState.showSnackbar("Android ID copied to clipboard")
}
