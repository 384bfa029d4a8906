/*
 * Checks account search. search() logs in with two accounts, loads them into the app view model
 * through queryAllAccount and waits for both before opening SearchAccountActivity, so the screen
 * starts with the full list. The query extension types into the search field, waits for laid-out
 * rows and returns the list's visible text, which holds either the matching rows or the
 * empty-state string.
 */
package com.lemon.author.activity

import com.lemon.author.R
import com.lemon.author.ext.appViewModel
import com.lemon.author.http.response.Account
import com.lemon.author.vm.AccountViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.awaitMain
import testutil.loginWithAccounts
import testutil.shownText

@RunWith(RobolectricTestRunner::class)
class SearchAccountTest {

    private fun search(): SearchAccountActivity {
        loginWithAccounts(
            Account(secretKey = "JBFHX9CSUMMI2IFV", service = "GitHub", account = "alice"),
            Account(secretKey = "KRSXG5CTMVRXEZLU", service = "Google", account = "bob"),
        )
        AccountViewModel().queryAllAccount()
        awaitMain("accounts loaded") { appViewModel().accountList.value?.size == 2 }
        return Robolectric.buildActivity(SearchAccountActivity::class.java).setup().get()
    }

    /** Types [query] and returns what the result list shows. */
    private fun SearchAccountActivity.query(query: String): String {
        binding.etSearch.setText(query)
        // The empty-state text also counts as a laid-out child, which the no-match test depends on
        // to get a non-empty result.
        awaitMain("results laid out") { binding.rv.childCount > 0 }
        return binding.rv.shownText()
    }

    @Test
    fun aQueryFindsAnAccountByServiceAndAnotherByAccountName() {
        val search = search()
        // The lowercase fragment matches part of a service name.
        val byService = search.query("git")
        assertTrue(byService.contains("GitHub") && !byService.contains("Google"))
        // An uppercase query still matches the lowercase account name, so the comparison ignores
        // case.
        val byName = search.query("BOB")
        assertTrue(byName.contains("Google") && !byName.contains("GitHub"))
    }

    @Test
    fun aQueryWithNoMatchShowsTheEmptyState() {
        val search = search()
        // With no match, the only text the list shows is no_search_result.
        assertEquals(search.getString(R.string.no_search_result), search.query("dropbox"))
    }
}
