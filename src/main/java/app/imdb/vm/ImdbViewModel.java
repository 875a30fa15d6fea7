/*
 * Holds the state of a title lookup: four LiveData streams for poster, title, plot and current
 * query, plus the fixed URLs, selector, attribute and user agent that the fetch coroutines read.
 * Each public lookup checks its arguments and launches a small coroutine in viewModelScope. That
 * coroutine launches the real fetch on Dispatchers.IO as its child, so clearing the ViewModel
 * cancels both. findImdbHay, findImdbVex and searchImdb each resolve a value for the query and
 * pass it to parseImdb, whose fetch posts title, poster and plot. The query property is written
 * through QueryObserver, which republishes it on currentQuery.
 */
package app.imdb.vm;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ImdbViewModel extends ViewModel {
    /**
     * Holds the one KProperty that setQuery hands to the delegate; QueryObserver receives it in
     * afterChange and only null-checks it.
     */
    static final KProperty<?>[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImdbViewModel.class), e.a.a.a.a(-172597872388796L),
            e.a.a.a.a(-172645117029052L)))};
    /**
     * Fixed strings read by the fetch coroutines, through the public getters or the static
     * accessors below; being final, none of them changes after construction.
     */
    private final String userAgent = e.a.a.a.a(-171000144554684L);
    private final String cssQuery = e.a.a.a.a(-171519835597500L);
    private final String siteBaseUrl = e.a.a.a.a(-171635799714492L);
    private final String vexBaseUrl = e.a.a.a.a(-171717404093116L);
    private final String hayBaseUrl = e.a.a.a.a(-171846253111996L);
    private final String parseBaseUrl = e.a.a.a.a(-171953627294396L);
    private final String searchBaseUrl = e.a.a.a.a(-172065296444092L);
    private final String resultAttribute = e.a.a.a.a(-172181260561084L);
    /**
     * The coroutines write each mutable holder with postValue from IO threads, while the paired
     * LiveData field exposes the same object read-only to observers.
     */
    private final MutableLiveData<String> posterMutable = new MutableLiveData<>();
    private final LiveData<String> poster = posterMutable;
    private final MutableLiveData<String> titleMutable = new MutableLiveData<>();
    private final LiveData<String> title = titleMutable;
    private final MutableLiveData<String> plotMutable = new MutableLiveData<>();
    private final LiveData<String> plot = plotMutable;
    private final MutableLiveData<String> currentQueryMutable = new MutableLiveData<>();
    private final LiveData<String> currentQuery = currentQueryMutable;
    /**
     * Backing store for the query property. Writes go through setQuery so that QueryObserver sees
     * every assignment.
     */
    private final ReadWriteProperty queryDelegate;

    public ImdbViewModel() {
        // The same string is both the stored initial value and the delegate's starting value.
        // Construction does not run afterChange, so currentQuery stays unset until the first
        // setQuery.
        String initialQuery = e.a.a.a.a(-172202735397564L);
        queryDelegate = new QueryObserver(initialQuery, initialQuery, this);
    }

    // Accessors used by the fetch coroutines
    public static final String getResultAttribute(ImdbViewModel viewModel) {
        return viewModel.resultAttribute;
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

    public static final MutableLiveData getPosterUrlMutable(ImdbViewModel viewModel) {
        return viewModel.posterMutable;
    }

    public static final MutableLiveData getTitleMutable(ImdbViewModel viewModel) {
        return viewModel.titleMutable;
    }

    public static final MutableLiveData getCurrentQueryMutable(ImdbViewModel viewModel) {
        return viewModel.currentQueryMutable;
    }

    public static final MutableLiveData getPlotMutable(ImdbViewModel viewModel) {
        return viewModel.plotMutable;
    }

    /**
     * Lets the fetch coroutines set the private query property. An empty string is stored but not
     * published.
     */
    public static final void updateQueryFrom(ImdbViewModel viewModel, String query) {
        viewModel.setQuery(query);
    }

    // Stores through the observable delegate, which publishes non-empty values
    private final void setQuery(String query) {
        // The new value replaces the old one before afterChange runs, and this happens even when
        // both are equal.
        queryDelegate.setValue(this, delegatedProperties[0], query);
    }

    /**
     * Returns at once, and the lookup runs later. The outer coroutine starts on viewModelScope's
     * own dispatcher because EmptyCoroutineContext adds nothing; its only work is to start
     * HayFetchCoroutine on Dispatchers.IO.
     */
    public final void findImdbHay(Activity activity, String query) {
        // A null activity or query throws here, on the caller's thread, before any coroutine is
        // created.
        Intrinsics.checkNotNullParameter(activity, e.a.a.a.a(-172499088140988L));
        Intrinsics.checkNotNullParameter(query, e.a.a.a.a(-172537742846652L));
        // Local coroutine body that captures activity and query from findImdbHay along with the
        // enclosing ImdbViewModel.
        @DebugMetadata(c = "net.qualaria.fastmovies.vms.ImdbVM$findImdbHay$1", f = "ImdbVM.kt", l = {}, m = "invokeSuspend")
        final class HayLaunch extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            int label;
            // Receives, through create, the scope that launch supplies as the receiver;
            // invokeSuspend uses it to start the child coroutine.
            private Object scope;

            HayLaunch(Continuation<? super HayLaunch> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                HayLaunch launch = new HayLaunch((Continuation) completion);
                launch.scope = value;
                return (Continuation<Unit>) (Continuation) launch;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // The label is never advanced, so a second resume fails here.
                if (label != 0) {
                    throw new IllegalStateException(e.a.a.a.a(-167482566339260L));
                }
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.scope;
                // Launching in the stored scope rather than in viewModelScope makes the fetch a
                // child of this job, so cancelling the outer job also cancels the fetch.
                // Dispatchers.IO keeps the blocking jsoup call off the starting dispatcher.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new HayFetchCoroutine(ImdbViewModel.this, query, activity, null));
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                // Direct-call path: create makes a copy that holds the scope, and that copy then
                // runs once with Unit as its result.
                return ((HayLaunch) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // The null completion is only a placeholder, because launch calls create with the real
        // completion before the body runs.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HayLaunch(null));
    }

    /**
     * Same two-step launch as findImdbHay; the IO child here is VexFetchCoroutine.
     */
    public final void findImdbVex(Activity activity, String query) {
        Intrinsics.checkNotNullParameter(activity, e.a.a.a.a(-172400303893180L));
        Intrinsics.checkNotNullParameter(query, e.a.a.a.a(-172438958598844L));
        @DebugMetadata(c = "net.qualaria.fastmovies.vms.ImdbVM$findImdbVex$1", f = "ImdbVM.kt", l = {}, m = "invokeSuspend")
        final class VexLaunch extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            int label;
            private Object scope;

            VexLaunch(Continuation<? super VexLaunch> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                VexLaunch launch = new VexLaunch((Continuation) completion);
                launch.scope = value;
                return (Continuation<Unit>) (Continuation) launch;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (label != 0) {
                    throw new IllegalStateException(e.a.a.a.a(-168148286270140L));
                }
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.scope;
                // Starts the Vex fetch as a child of this job on Dispatchers.IO.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new VexFetchCoroutine(ImdbViewModel.this, query, activity, null));
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((VexLaunch) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Nothing runs on the caller's thread beyond the argument checks.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VexLaunch(null));
    }

    public final String getHayBaseUrl() {
        return hayBaseUrl;
    }

    public final String getCssQuery() {
        return cssQuery;
    }

    public final LiveData<String> getPoster() {
        return poster;
    }

    public final LiveData<String> getTitle() {
        return title;
    }

    public final LiveData<String> getPlot() {
        return plot;
    }

    public final LiveData<String> getCurrentQuery() {
        return currentQuery;
    }

    public final String getVexBaseUrl() {
        return vexBaseUrl;
    }

    /**
     * Called by all three fetch coroutines from IO threads. It only derives the path and launches,
     * so it returns before any network work and needs no particular thread.
     */
    public final void parseImdb(Activity activity, String query) {
        Intrinsics.checkNotNullParameter(activity, e.a.a.a.a(-172207030364860L));
        Intrinsics.checkNotNullParameter(query, e.a.a.a.a(-172245685070524L));
        // Empty input, such as an attribute that matched nothing upstream, starts no fetch and
        // posts nothing.
        if (query.length() == 0) {
            return;
        }
        // The derived query sits in a holder, so the launch class and ParseFetchCoroutine read the
        // same value through its element field.
        Ref.ObjectRef<String> fixquery = new Ref.ObjectRef<>();
        // Example, writing M1 and M2 for the two marker strings and P for the prefix: a query a M1
        // b M2 c becomes P b. The text up to the first M1 is cut off, and so is everything from
        // the first later M2. If M1 is absent the whole query is kept; if M2 is absent nothing
        // more is cut, so abc becomes P abc.
        String afterMarker = StringsKt.substringAfter(query, e.a.a.a.a(-172275749841596L), query);
        fixquery.element = StringsKt.substringBefore(afterMarker, e.a.a.a.a(-172292929710780L), afterMarker);
        fixquery.element = Intrinsics.stringPlus(e.a.a.a.a(-172301519645372L), fixquery.element);
        @DebugMetadata(c = "net.qualaria.fastmovies.vms.ImdbVM$parseImdb$1", f = "ImdbVM.kt", l = {}, m = "invokeSuspend")
        final class ParseLaunch extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            int label;
            private Object scope;

            ParseLaunch(Continuation<? super ParseLaunch> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                ParseLaunch launch = new ParseLaunch((Continuation) completion);
                launch.scope = value;
                return (Continuation<Unit>) (Continuation) launch;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (label != 0) {
                    throw new IllegalStateException(e.a.a.a.a(-169922107763388L));
                }
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.scope;
                // Passes the holder itself rather than its current string.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ParseFetchCoroutine(ImdbViewModel.this, fixquery, null));
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((ParseLaunch) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // The outer coroutine runs in viewModelScope, so clearing the ViewModel also cancels the
        // detail fetch.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParseLaunch(null));
    }

    /**
     * Same two-step launch. Its IO child looks up a result for the raw query and then calls
     * parseImdb with that result.
     */
    public final void searchImdb(Activity activity, String query) {
        Intrinsics.checkNotNullParameter(activity, e.a.a.a.a(-172314404547260L));
        Intrinsics.checkNotNullParameter(query, e.a.a.a.a(-172353059252924L));
        @DebugMetadata(c = "net.qualaria.fastmovies.vms.ImdbVM$searchImdb$1", f = "ImdbVM.kt", l = {}, m = "invokeSuspend")
        final class SearchLaunch extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            int label;
            private Object scope;

            SearchLaunch(Continuation<? super SearchLaunch> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                SearchLaunch launch = new SearchLaunch((Continuation) completion);
                launch.scope = value;
                return (Continuation<Unit>) (Continuation) launch;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (label != 0) {
                    throw new IllegalStateException(e.a.a.a.a(-170755331418812L));
                }
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.scope;
                // Starts the search fetch as a child of this job on Dispatchers.IO.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SearchFetchCoroutine(ImdbViewModel.this, query, activity, null));
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((SearchLaunch) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchLaunch(null));
    }
}
