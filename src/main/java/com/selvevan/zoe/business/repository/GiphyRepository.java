/*
 * Giphy lookups that return paged Listing results, either featured items or a text search, each
 * taking a rating string.
 */
package com.selvevan.zoe.business.repository;

import com.selvevan.zoe.model.Listing;
import com.selvevan.zoe.model.entity.view.GiphyItem;

public interface GiphyRepository {
    Listing<GiphyItem> getFeaturedGiphy(String rating);

    Listing<GiphyItem> searchGiphy(String query, String rating);
}
