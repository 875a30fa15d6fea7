package app.imdb.vm;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.f0;
import androidx.lifecycle.g0;
import androidx.lifecycle.w;

import kotlin.d0.j.a.f_2;
import kotlin.g0.c.p;
import kotlin.g0.d.k_2;
import kotlin.g0.d.n;
import kotlin.g0.d.u;
import kotlin.g0.d.v;
import kotlin.k0.i_2;
import kotlin.m0.l;
import kotlin.r;
import kotlin.z;

import kotlinx.coroutines.h_2;
import kotlinx.coroutines.j0;
import kotlinx.coroutines.v0;

/**
 * Holds the scraping endpoints and the latest title, poster, plot and query. Each LiveData field
 * is the same object as its mutable holder. Writes reach the holders only through the static
 * accessors below.
 */
public final class ImdbViewModel extends f0 {
    /**
     * setQuery passes entry 0 of this array to the query delegate, so that property must stay at
     * index 0.
     */
    static final i_2<?>[] delegatedProperties = {v.e(new n(v.b(ImdbViewModel.class), e.a.a.a.a(-172597872388796L),
            e.a.a.a.a(-172645117029052L)))};
    private final String userAgent = e.a.a.a.a(-171000144554684L);
    private final String CSS_QUERY = e.a.a.a.a(-171519835597500L);
    private final String siteBaseUrl = e.a.a.a.a(-171635799714492L);
    private final String vexBaseUrl = e.a.a.a.a(-171717404093116L);
    private final String hayBaseUrl = e.a.a.a.a(-171846253111996L);
    private final String parseBaseUrl = e.a.a.a.a(-171953627294396L);
    private final String searchBaseUrl = e.a.a.a.a(-172065296444092L);
    private final String RESULT_ATTR = e.a.a.a.a(-172181260561084L);
    /**
     * The fetch coroutines write here. Observers read the same object through poster.
     */
    private final w<String> posterMutable = new w<>();
    private final LiveData<String> poster = posterMutable;
    private final w<String> titleMutable = new w<>();
    private final LiveData<String> title = titleMutable;
    private final w<String> plotMutable = new w<>();
    private final LiveData<String> plot = plotMutable;
    private final w<String> currentQueryMutable = new w<>();
    private final LiveData<String> currentQuery = currentQueryMutable;
    private final kotlin.h0.d_2 queryDelegate;

    /**
     * Construction only stores the starting value. QueryObserver publishes nothing until a later
     * set.
     */
    public ImdbViewModel() {
        kotlin.h0.a delegates = kotlin.h0.a.a;
        String initialQuery = e.a.a.a.a(-172202735397564L);
        queryDelegate = new QueryObserver(initialQuery, initialQuery, this);
    }

    // Accessors used by the fetch coroutines
    public static final String getResultAttribute(ImdbViewModel viewModel) {
        return viewModel.RESULT_ATTR;
    }

    public static final String getSiteBaseUrl(ImdbViewModel viewModel) {
        return viewModel.siteBaseUrl;
    }

    public static final String getParseBaseUrl(ImdbViewModel viewModel) {
        return viewModel.parseBaseUrl;
    }

    public static final String getSearchBaseUrl(ImdbViewModel viewModel) {
        return viewModel.searchBaseUrl;
    }

    public static final String getUserAgent(ImdbViewModel viewModel) {
        return viewModel.userAgent;
    }

    public static final w getPosterUrlMutable(ImdbViewModel viewModel) {
        return viewModel.posterMutable;
    }

    public static final w getTitleMutable(ImdbViewModel viewModel) {
        return viewModel.titleMutable;
    }

    public static final w getCurrentQueryMutable(ImdbViewModel viewModel) {
        return viewModel.currentQueryMutable;
    }

    public static final w getPlotMutable(ImdbViewModel viewModel) {
        return viewModel.plotMutable;
    }

    /**
     * Goes through setQuery rather than writing currentQueryMutable directly. QueryObserver then
     * drops an empty value instead of letting it replace the shown query.
     */
    public static final void updateQueryFrom(ImdbViewModel viewModel, String query) {
        viewModel.setQuery(query);
    }

    // Stores through the observable delegate, which publishes non-empty values
    private final void setQuery(String query) {
        queryDelegate.a(this, delegatedProperties[0], query);
    }

    /**
     * The hay page yields a value that is recorded as the query and then handed to parseImdb.
     * Exceptions inside the fetch are swallowed, so a failed lookup changes nothing.
     */
    public final void findImdbHay(Activity activity, String query) {
        k_2.e(activity, e.a.a.a.a(-172499088140988L));
        k_2.e(query, e.a.a.a.a(-172537742846652L));
        @f_2(c = "net.qualaria.fastmovies.vms.ImdbVM$findImdbHay$1", f = "ImdbVM.kt", l = {}, m = "invokeSuspend")
        final class HayLaunch extends kotlin.d0.j.a.k_2 implements p<j0, kotlin.d0.d_2<? super z>, Object> {
            int label;
            private Object scope;

            HayLaunch(kotlin.d0.d_2<? super HayLaunch> completion) {
                super(2, (kotlin.d0.d_2) completion);
            }

            @Override
            public final kotlin.d0.d_2<z> a(Object value, kotlin.d0.d_2<?> completion) {
                // Each invocation gets a fresh instance holding its own scope, so one launch
                // object can be started more than once without sharing state.
                HayLaunch launch = new HayLaunch((kotlin.d0.d_2) completion);
                launch.scope = value;
                return (kotlin.d0.d_2<z>) (kotlin.d0.d_2) launch;
            }

            @Override
            public final Object n(Object result) {
                kotlin.d0.i.b_2.c();
                // label is never advanced and the body has no suspension point, so it runs in one
                // step. Any other state is rejected.
                if (label != 0) {
                    throw new IllegalStateException(e.a.a.a.a(-167482566339260L));
                }
                r.b(result);
                j0 scope = (j0) this.scope;
                v0 dispatchers = v0.a;
                // This block only starts the fetch coroutine in the scope it was given and returns
                // at once. The network work runs in HayFetchCoroutine.
                h_2.b(scope, v0.b(), null, new HayFetchCoroutine(ImdbViewModel.this, query, activity, null), 2, null);
                return z.a;
            }

            @Override
            public final Object l(j0 scope, kotlin.d0.d_2<? super z> completion) {
                return ((HayLaunch) (Object) a(scope, completion)).n(z.a);
            }
        }
        h_2.d(g0.a(this), null, null, new HayLaunch(null), 3, null);
    }

    /**
     * Same chain as findImdbHay, but against the vex base URL with a different path suffix.
     */
    public final void findImdbVex(Activity activity, String query) {
        k_2.e(activity, e.a.a.a.a(-172400303893180L));
        k_2.e(query, e.a.a.a.a(-172438958598844L));
        @f_2(c = "net.qualaria.fastmovies.vms.ImdbVM$findImdbVex$1", f = "ImdbVM.kt", l = {}, m = "invokeSuspend")
        final class VexLaunch extends kotlin.d0.j.a.k_2 implements p<j0, kotlin.d0.d_2<? super z>, Object> {
            int label;
            private Object scope;

            VexLaunch(kotlin.d0.d_2<? super VexLaunch> completion) {
                super(2, (kotlin.d0.d_2) completion);
            }

            @Override
            public final kotlin.d0.d_2<z> a(Object value, kotlin.d0.d_2<?> completion) {
                VexLaunch launch = new VexLaunch((kotlin.d0.d_2) completion);
                launch.scope = value;
                return (kotlin.d0.d_2<z>) (kotlin.d0.d_2) launch;
            }

            @Override
            public final Object n(Object result) {
                kotlin.d0.i.b_2.c();
                if (label != 0) {
                    throw new IllegalStateException(e.a.a.a.a(-168148286270140L));
                }
                r.b(result);
                j0 scope = (j0) this.scope;
                v0 dispatchers = v0.a;
                h_2.b(scope, v0.b(), null, new VexFetchCoroutine(ImdbViewModel.this, query, activity, null), 2, null);
                return z.a;
            }

            @Override
            public final Object l(j0 scope, kotlin.d0.d_2<? super z> completion) {
                return ((VexLaunch) (Object) a(scope, completion)).n(z.a);
            }
        }
        h_2.d(g0.a(this), null, null, new VexLaunch(null), 3, null);
    }

    public final String getHayBaseUrl() {
        return hayBaseUrl;
    }

    public final String getCssQuery() {
        return CSS_QUERY;
    }

    public final LiveData<String> getPoster() {
        return poster;
    }

    public final LiveData<String> getTitle() {
        return title;
    }

    public final LiveData<String> getCurrentQuery() {
        return currentQuery;
    }

    public final String getVexBaseUrl() {
        return vexBaseUrl;
    }

    /**
     * An empty query returns before any request. SearchFetchCoroutine relies on this when its
     * result is empty.
     */
    public final void parseImdb(Activity activity, String query) {
        k_2.e(activity, e.a.a.a.a(-172207030364860L));
        k_2.e(query, e.a.a.a.a(-172245685070524L));
        if (query.length() == 0) {
            return;
        }
        // The derived query sits in a holder, so the launch class and ParseFetchCoroutine read the
        // same value through its f field.
        u<String> fixquery = new u<>();
        fixquery.f = l.q0(l.i0(query, e.a.a.a.a(-172275749841596L), null, 2, null), e.a.a.a.a(-172292929710780L), null, 2, null);
        fixquery.f = k_2.k(e.a.a.a.a(-172301519645372L), fixquery.f);
        @f_2(c = "net.qualaria.fastmovies.vms.ImdbVM$parseImdb$1", f = "ImdbVM.kt", l = {}, m = "invokeSuspend")
        final class ParseLaunch extends kotlin.d0.j.a.k_2 implements p<j0, kotlin.d0.d_2<? super z>, Object> {
            int label;
            private Object scope;

            ParseLaunch(kotlin.d0.d_2<? super ParseLaunch> completion) {
                super(2, (kotlin.d0.d_2) completion);
            }

            @Override
            public final kotlin.d0.d_2<z> a(Object value, kotlin.d0.d_2<?> completion) {
                ParseLaunch launch = new ParseLaunch((kotlin.d0.d_2) completion);
                launch.scope = value;
                return (kotlin.d0.d_2<z>) (kotlin.d0.d_2) launch;
            }

            @Override
            public final Object n(Object result) {
                kotlin.d0.i.b_2.c();
                if (label != 0) {
                    throw new IllegalStateException(e.a.a.a.a(-169922107763388L));
                }
                r.b(result);
                j0 scope = (j0) this.scope;
                v0 dispatchers = v0.a;
                // Only the holder is passed on. The activity is checked but not forwarded to the
                // parse.
                h_2.b(scope, v0.b(), null, new ParseFetchCoroutine(ImdbViewModel.this, fixquery, null), 2, null);
                return z.a;
            }

            @Override
            public final Object l(j0 scope, kotlin.d0.d_2<? super z> completion) {
                return ((ParseLaunch) (Object) a(scope, completion)).n(z.a);
            }
        }
        h_2.d(g0.a(this), null, null, new ParseLaunch(null), 3, null);
    }

    /**
     * The query goes into both the search URL and the result selector. The site base URL is
     * combined only into the stored query, not into what parseImdb receives.
     */
    public final void searchImdb(Activity activity, String query) {
        k_2.e(activity, e.a.a.a.a(-172314404547260L));
        k_2.e(query, e.a.a.a.a(-172353059252924L));
        @f_2(c = "net.qualaria.fastmovies.vms.ImdbVM$searchImdb$1", f = "ImdbVM.kt", l = {}, m = "invokeSuspend")
        final class SearchLaunch extends kotlin.d0.j.a.k_2 implements p<j0, kotlin.d0.d_2<? super z>, Object> {
            int label;
            private Object scope;

            SearchLaunch(kotlin.d0.d_2<? super SearchLaunch> completion) {
                super(2, (kotlin.d0.d_2) completion);
            }

            @Override
            public final kotlin.d0.d_2<z> a(Object value, kotlin.d0.d_2<?> completion) {
                SearchLaunch launch = new SearchLaunch((kotlin.d0.d_2) completion);
                launch.scope = value;
                return (kotlin.d0.d_2<z>) (kotlin.d0.d_2) launch;
            }

            @Override
            public final Object n(Object result) {
                kotlin.d0.i.b_2.c();
                if (label != 0) {
                    throw new IllegalStateException(e.a.a.a.a(-170755331418812L));
                }
                r.b(result);
                j0 scope = (j0) this.scope;
                v0 dispatchers = v0.a;
                h_2.b(scope, v0.b(), null, new SearchFetchCoroutine(ImdbViewModel.this, query, activity, null), 2, null);
                return z.a;
            }

            @Override
            public final Object l(j0 scope, kotlin.d0.d_2<? super z> completion) {
                return ((SearchLaunch) (Object) a(scope, completion)).n(z.a);
            }
        }
        h_2.d(g0.a(this), null, null, new SearchLaunch(null), 3, null);
    }
}
