/*
 * Sends one four-argument function to one of five bodies, chosen by kind: lazy-list item content,
 * image display, typeface resolution, SQLite cursor creation, and a song search row. Each branch
 * casts the untyped arguments and the captured value to the types that body expects, so a kind
 * paired with the wrong arguments fails with a ClassCastException. The composable branches follow
 * the Compose changed-flag protocol and skip their group when the inputs are unchanged and the
 * composer is skipping.
 */
package unnamed

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface

/**
 * Four-argument lambda; [kind] selects the body that runs and [captured] is its captured value.
 */
class MultiArityLambda(val captured: Any, val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            // Lazy list item content
            0 -> {
                val item = p1 as Interval
                val index = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                // Changed flags: bits 1-3 for the item, bits 4-6 for the index.
                var flags = if (changed and 14 == 0) {
                    (if ((composer as ComposerImpl).changed(item)) 4 else 2) or changed
                } else {
                    changed
                }
                // If the caller left the index bits (mask 112) unknown, the index is compared and
                // 32 is recorded for changed or 16 for unchanged.
                if (changed and 112 == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16)
                }
                // The body may be skipped only when the masked flags equal 146, which includes the
                // unchanged markers 2 for the item and 16 for the index, and only if the composer
                // is currently skipping.
                if (flags and 731 == 146) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val apply = captured as ItemProvider
                // The index is made relative to this interval: index 7 in an interval starting at
                // 5 gives 2, which goes to both the key function and the item lambda.
                val c = index - item.startIndex
                val key = (item.value as ItemContent).key
                // A null key function gives a null key; of the computed flags, only the index bits
                // are forwarded, merged with a fixed value.
                Coroutines.itemContent(
                    key?.invoke(c),
                    index,
                    apply.state,
                    Coroutines.composableLambda(composer, -269692885, IntervalLambda(c, 1, item)),
                    composer,
                    flags and 112 or 3592,
                )
                Unit
            }
            1 -> {
                val composer = p3 as Composer
                val changed = p4 as Int
                val holder = captured as ImageSource
                // In this branch only the composer flags are checked; changed and 11 equal to 2
                // marks no input change, which allows the skip.
                if (changed and 11 == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                ImageComposables.display(holder.image, null, composer, 0, 2)
                Unit
            }
            // Typeface resolution
            2 -> {
                val family = p1 as FontFamily?
                val weight = p2 as FontWeight
                val style = p3 as FontStyle
                val synthesis = p4 as FontSynthesis
                val state = captured as FontResolutionState
                val regionProvider = state.resolver as FontResolver
                val regionRes = regionProvider.resolve(family, weight, style, synthesis)

                val ddif: Typeface
                // A result that is not immutable is pushed onto state.results as a new
                // ResolvedNode linked to the previous head, so each such call lengthens that
                // chain; an immutable result is returned without being recorded.
                if (regionRes !is ImmutableResolveResult) {
                    val node = ResolvedNode(regionRes, state.results)
                    state.results = node
                    ddif = node.value as Typeface
                } else {
                    ddif = regionRes.value as Typeface
                }
                ddif
            }
            // SQLite cursor factory
            3 -> {
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery
                val binder = captured as BindableQuery
                // The captured binder binds through a QueryProgram that wraps the query before the
                // cursor is built over that same query.
                val res = QueryProgram(query)
                binder.bindTo(res)
                SQLiteCursor(driver, editTable, query)
            }
            // Song search result row
            else -> {
                val scope = p1 as SearchResultScope
                val song = p2 as Song
                val composer = p3 as Composer?
                val onClick = captured as Function1<*, *>
                // The row gets the captured click handler bundled with this song in a BoundLambda,
                // and the composer here may be null.
                SearchResultItems.songRow(
                    song.title,
                    song.subtitle,
                    song.caption,
                    BoundLambda(16, onClick, song),
                    ScopeModifiers.forItem(scope, BaseModifier.instance),
                    null,
                    0L,
                    composer,
                    0,
                    96,
                )
                Unit
            }
        }
    }
}
