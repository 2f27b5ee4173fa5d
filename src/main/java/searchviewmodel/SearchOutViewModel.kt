package searchviewmodel

import androidx.lifecycle.ViewModel

/**
 * State shared by the search results page and its product tab: the product category picked in
 * that tab, reported with the page's trace parameters.
 */
class SearchOutViewModel : ViewModel() {
    var tag: String? = null
        private set

    fun updateKeyword(keyword: String?) {
        tag = keyword
    }
}
