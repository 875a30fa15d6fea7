/*
 * Runs the search step for searchImdb on Dispatchers.IO. It fetches searchBaseUrl plus the query
 * and a fixed suffix. It then reads the result attribute from the first match of a selector built
 * around the query itself. A non-empty result is stored as the current query with siteBaseUrl in
 * front. The bare result goes to parseImdb, which ignores it when empty.
 */
package app.imdb.vm;

import android.app.Activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import org.jsoup.Jsoup;

@DebugMetadata(c = "net.qualaria.fastmovies.vms.ImdbVM$searchImdb$1$1", f = "ImdbVM.kt", l = {}, m = "invokeSuspend")
final class SearchFetchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    int label;
    final ImdbViewModel viewModel;
    final String query;
    final Activity activity;

    SearchFetchCoroutine(ImdbViewModel viewModel, String query, Activity activity, Continuation<? super SearchFetchCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.query = query;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy keeps the same query and activity.
        return (Continuation<Unit>) (Continuation) new SearchFetchCoroutine(this.viewModel, this.query, this.activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((SearchFetchCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(e.a.a.a.a(-170549172988604L));
        }
        ResultKt.throwOnFailure(result);
        try {
            // The query is placed into the selector just before the closing parenthesis. A query
            // that jsoup cannot parse as part of a selector makes select throw, and the catch
            // below ends the search with nothing posted.
            String found = Jsoup.connect(ImdbViewModel.getSearchBaseUrl(this.viewModel) + this.query + e.a.a.a.a(-170128266193596L)).userAgent(ImdbViewModel.getUserAgent(this.viewModel)).header(e.a.a.a.a(-170300064885436L), e.a.a.a.a(-170373079329468L)).maxBodySize(0).timeout(60000).ignoreHttpErrors(true).followRedirects(true).get()
                    .select(e.a.a.a.a(-170437503838908L) + this.query + ")").attr(ImdbViewModel.getResultAttribute(this.viewModel));
            Intrinsics.checkNotNullExpressionValue(found, e.a.a.a.a(-170489043446460L));
            // Example: a result r is published as siteBaseUrl followed by r, while parseImdb still
            // receives r alone. With an empty result, neither step posts anything.
            if (found.length() > 0) {
                ImdbViewModel.updateQueryFrom(this.viewModel, Intrinsics.stringPlus(ImdbViewModel.getSiteBaseUrl(this.viewModel), found));
            }
            this.viewModel.parseImdb(this.activity, found);
            return Unit.INSTANCE;
        } catch (Exception ignored) {
            return Unit.INSTANCE;
        }
    }
}
