package search.support

/**
 * Search history tool of SearchActivity, created lazily on the first search. The history itself
 * is kept in SP under "searchHistoryData".
 */
class SearchHistoryHelper
