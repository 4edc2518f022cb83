/*
 * Takes a registration owner off the sync node at a query's path and returns the combined lists
 * that each view's removeRegistration yields. A load-all query clears the owner from every view at
 * the node, while any other query touches only the view for its parameters. Views left with no
 * registrations are dropped, and the node is pruned from the tree once it has no views. Every
 * query that went away is reported to persistence. Unless removals are skipped, the code then
 * checks whether the path or an ancestor still has a complete view. Only when nothing covers the
 * path does it restart or stop listens. Finally it clears the tag maps for removed queries that
 * are not the default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

public final class CacheInvalidationTask implements Callable {
    public final SyncRegistry registry;
    public final QueryKey key;
    public final RegistrationHandle owner;
    /**
     * Passed to every removeRegistration call; when it is null, listens for the removed queries
     * are also stopped.
     */
    public final SyncError observer;
    /**
     * When true, call returns null right after the persistence updates, so no listen is started or
     * stopped and the tag maps are left unchanged.
     */
    public final boolean skipRemovals;

    public CacheInvalidationTask(SyncRegistry registry, QueryKey key, RegistrationHandle registrationHandle, SyncError observer, boolean skipRemovals) {
        this.registry = registry;
        this.key = key;
        this.owner = registrationHandle;
        this.observer = observer;
        this.skipRemovals = skipRemovals;
    }

    @Override
    public final Object call() {
        QueryKey query = this.key;
        NodePath path = query.path;
        SyncRegistry registry = this.registry;
        SyncNode syncNode = (SyncNode) registry.tree.get(path);
        ArrayList arrayList = new ArrayList();
        // With no node at the path, or a non-load-all query that has no view there, nothing is
        // removed and the empty list is returned.
        if (syncNode != null && (query.loadsAll() || syncNode.viewFor(query) != null)) {
            ArrayList removedQueries = new ArrayList();
            arrayList = new ArrayList();
            // Captured before any view is removed, so that losing the node's last complete view
            // can be detected afterwards.
            boolean hadCompleteView = syncNode.hasCompleteView();
            // A load-all query strips the owner from every view; the iterator's own remove lets
            // entries leave the map while it is being walked.
            if (this.key.loadsAll()) {
                Iterator it = syncNode.views.entrySet().iterator();
                while (it.hasNext()) {
                    QueryView view = (QueryView) ((Map.Entry) it.next()).getValue();
                    arrayList.addAll(view.removeRegistration(this.owner, this.observer));
                    if (view.registrations.isEmpty()) {
                        it.remove();
                        QueryKey viewQuery = view.query;
                        // The default query is never added here; it is added once, below, and only
                        // when the node stops having a complete view.
                        if (!viewQuery.isDefault()) {
                            removedQueries.add(viewQuery);
                        }
                    }
                }
            } else {
                QueryParameters params = query.params;
                QueryView view = (QueryView) syncNode.views.get(params);
                if (view != null) {
                    arrayList.addAll(view.removeRegistration(this.owner, this.observer));
                    if (view.registrations.isEmpty()) {
                        syncNode.views.remove(params);
                        QueryKey viewQuery = view.query;
                        if (!viewQuery.isDefault()) {
                            removedQueries.add(viewQuery);
                        }
                    }
                }
            }
            // Losing the complete view counts as removing the default query at the path. That is
            // what later restarts listens for the views still below it.
            if (hadCompleteView && !syncNode.hasCompleteView()) {
                removedQueries.add(QueryKey.defaultAt(this.key.path));
            }
            if (syncNode.views.isEmpty()) {
                registry.tree = registry.tree.remove(path);
            }
            Iterator it2 = removedQueries.iterator();
            // Becomes true at the first removed query that is the default, and stays true for the
            // rest of the loop.
            boolean removingDefault = false;
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                QueryKey removed = (QueryKey) it2.next();
                registry.persistence.onQueryRemoved(removed);
                if (removingDefault || removed.isDefault()) {
                    removingDefault = true;
                } else {
                    removingDefault = false;
                }
            }
            if (this.skipRemovals) {
                return null;
            }
            PathTree tree = registry.tree;
            // true once an ancestor (or the path itself) already has a complete view
            boolean covered = false;
            Object rootValue = tree.value;
            if (rootValue != null && ((SyncNode) rootValue).hasCompleteView()) {
                covered = true;
            }
            // Walks from the root down one path segment at a time and stops at the first complete
            // view or at an empty subtree. For a path a/b where only a has a complete view, the
            // walk stops at a with covered set to true.
            PathIterator pathIterator = new PathIterator(path);
            while (pathIterator.hasNext()) {
                tree = tree.child((PathSegment) pathIterator.next());
                if (covered || (tree.value != null && ((SyncNode) tree.value).hasCompleteView())) {
                    covered = true;
                }
                if (covered || tree.isEmpty()) {
                    break;
                }
            }
            ListenHandler listener = registry.listener;
            // With the default view gone and nothing above covering the path, each view still
            // under the path gets its own listen, which ListenEntry tags.
            if (removingDefault && !covered) {
                PathTree subtree = registry.tree.subtree(path);
                if (!subtree.isEmpty()) {
                    ArrayList views = new ArrayList();
                    SyncRegistry.collectViews(subtree, views);
                    Iterator it3 = views.iterator();
                    while (it3.hasNext()) {
                        QueryView view = (QueryView) it3.next();
                        ListenEntry entry = new ListenEntry(registry, view);
                        listener.startListening(SyncRegistry.listenQuery(view.query), (QueryTag) entry.tag, entry, entry);
                    }
                }
            }
            // Stopping happens only for a removal with no observer. A removed default stops the
            // one listen for this key; otherwise each removed query, which must still have a tag,
            // is stopped separately.
            if (!covered && !removedQueries.isEmpty() && this.observer == null) {
                if (removingDefault) {
                    listener.stopListening(SyncRegistry.listenQuery(this.key));
                } else {
                    Iterator it4 = removedQueries.iterator();
                    while (it4.hasNext()) {
                        QueryKey removed = (QueryKey) it4.next();
                        Assertions.check(registry.tagFor(removed) != null);
                        listener.stopListening(SyncRegistry.listenQuery(removed));
                    }
                }
            }
            // The query-to-tag and tag-to-query maps are cleared together, so the two maps stay in
            // step.
            Iterator it5 = removedQueries.iterator();
            while (it5.hasNext()) {
                QueryKey removed = (QueryKey) it5.next();
                if (!removed.isDefault()) {
                    QueryTag tag = registry.tagFor(removed);
                    Assertions.check(tag != null);
                    registry.queryTags.remove(removed);
                    registry.tagQueries.remove(tag);
                }
            }
        }
        return arrayList;
    }
}
