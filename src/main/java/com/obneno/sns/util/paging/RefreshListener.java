/*
 * Callback with a single refresh hook, passed to RecyclerPageLoader by the builder.
 */
package com.obneno.sns.util.paging;

public interface RefreshListener {

    void refresh();
}
