/*
 * Builds Graph API GET requests for the user's albums and for one album's photos, and turns a
 * response into a page of mapped items plus the next cursor. requestAlbums and requestAlbumPhotos
 * get the access token through FacebookManager and block the calling thread in executeAndWait.
 * parsePage then maps each entry of "data" with the given Mapper and reads paging.cursors.after
 * for the next call. The int passed as limit is read as bit flags, not as an item count.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.selvevan.zoe.business.FacebookManager;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class FacebookPagingRequest  extends PagingSourceBase {

    public final FacebookManager facebookManager;

    public FacebookPagingRequest(FacebookManager facebookManager) {
        AccountScreens.checkNotNullParameter(facebookManager, "fbManager");
        this.facebookManager = facebookManager;
    }

    public static GraphResponse requestAlbums(FacebookPagingRequest request, String after, int limit) {

        // Bit 1 of limit sets the page size to 20, or 0 when clear. For example, limit 3 sends
        // limit=20 and, since bit 2 is also set, drops the cursor.
        int pageSize = (limit & 1) != 0  ? 20  : 0;
        String page = (limit & 2) != 0 ? "" : after;
        request.getClass();
        AccountScreens.checkNotNullParameter(page, "page");
        Bundle params = new Bundle();
        params.putString("limit", Integer.toString(pageSize));
        // A blank cursor leaves out the after parameter, so the first page is requested.
        if (!Strings.isBlank(page)) {
            params.putString("after", page);
        }
        Object companion = GraphRequest.m;
        request.facebookManager.getClass();
        AccessToken accessToken = FacebookManager.getAccessToken();
        HttpMethod httpMethodGet = HttpMethod.GET;
        return new GraphRequest(accessToken, "/me/albums", params, httpMethodGet, null).executeAndWait();
    }

    public static GraphResponse requestAlbumPhotos(FacebookPagingRequest request, String albumId ,  String after, int limit) {
        // Same flag scheme with other values: bit 1 gives 21 items and bit 4, not bit 2, clears
        // the cursor. For example, limit 5 sends limit=21 with no after.
        int pageSize = (limit & 1) != 0  ? 21  : 0;
        String page = (limit & 4) != 0 ? "" : after;
        request.getClass();
        AccountScreens.checkNotNullParameter(albumId, "albumId");
        AccountScreens.checkNotNullParameter(page, "page");
        Bundle params = new Bundle();
        params.putString("limit", Integer.toString(pageSize));
        // Asks only for the source field of each photo.
        params.putString("fields", "source");
        if (!Strings.isBlank(page)) {
            params.putString("after", page);
        }
        Object companion = GraphRequest.m;
        request.facebookManager.getClass();
        AccessToken accessToken = FacebookManager.getAccessToken();
        String graphPath = "/" + albumId + "/photos";
        HttpMethod httpMethodGet = HttpMethod.GET;
        return new GraphRequest(accessToken, graphPath, params, httpMethodGet, null).executeAndWait();
    }

    public static Pair2 parsePage(GraphResponse response, Mapper mapper) {
        try {
            String after = null;
            // A null response gives no JSON, which ends in an empty list and a null cursor.
            JSONObject json = response != null ? response.e : null;
            JSONArray data = json != null ? json.getJSONArray("data") : null;
            JSONObject paging;
            if (json != null) {
                // A missing paging object is caught and treated as having no next page; a missing
                // data array is not caught here.
                try {
                    paging = json.getJSONObject("paging");
                } catch (Exception e) {
                    paging = null;
                }
            } else {
                paging = null;
            }
            ArrayList items;
            if (data != null) {
                ExecutorService executor = ExecutorHolder.executor;
                int length = data.length();
                items = new ArrayList<>();
                for (int index = 0; index < length; index++) {
                    JSONObject item = data.getJSONObject(index);
                    AccountScreens.checkNotNullExpressionValue(item, "this.getJSONObject(i)");
                    items.add(mapper.invoke(item));
                }
            } else {
                items = new ArrayList<>();
            }
            if (paging != null) {
                JSONObject cursors = paging.getJSONObject("cursors");
                // after stays null unless paging.cursors.after is present; a missing cursors or
                // after key throws and is rethrown below.
                if (cursors != null) {
                    after = cursors.getString("after");
                }
            }
            return new Pair2(items, after);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
