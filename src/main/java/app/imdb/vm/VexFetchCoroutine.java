/*
 * Runs the lookup for findImdbVex on Dispatchers.IO. It fetches vexBaseUrl plus the query and a
 * fixed suffix, then takes the result attribute from the first element matched by the shared CSS
 * query that has that attribute. It stores that value as the query and passes it to parseImdb.
 * Unlike SearchFetchCoroutine, it stores the value without the site prefix.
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

@DebugMetadata(c = "net.qualaria.fastmovies.vms.ImdbVM$findImdbVex$1$1", f = "ImdbVM.kt", l = {}, m = "invokeSuspend")
final class VexFetchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Stays 0, since the body never suspends.
    int label;
    final ImdbViewModel viewModel;
    final String query;
    final Activity activity;

    VexFetchCoroutine(ImdbViewModel viewModel, String query, Activity activity, Continuation<? super VexFetchCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.query = query;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new VexFetchCoroutine(this.viewModel, this.query, this.activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((VexFetchCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(e.a.a.a.a(-167942127839932L));
        }
        ResultKt.throwOnFailure(result);
        try {
            // A page without a match gives an empty string rather than an exception, so the run
            // still completes: the empty query is not published and parseImdb returns at once.
            String found = Jsoup.connect(this.viewModel.getVexBaseUrl() + this.query + e.a.a.a.a(-167688724769468L)).userAgent(ImdbViewModel.getUserAgent(this.viewModel)).header(e.a.a.a.a(-167744559344316L), e.a.a.a.a(-167817573788348L)).maxBodySize(0).timeout(60000).ignoreHttpErrors(true).followRedirects(true).get()
                    .select(this.viewModel.getCssQuery()).attr(ImdbViewModel.getResultAttribute(this.viewModel));
            Intrinsics.checkNotNullExpressionValue(found, e.a.a.a.a(-167881998297788L));
            // The query is posted before the detail fetch is launched.
            ImdbViewModel.updateQueryFrom(this.viewModel, found);
            this.viewModel.parseImdb(this.activity, found);
            return Unit.INSTANCE;
        } catch (Exception ignored) {
            // Failures end the lookup quietly, and no query is stored.
            return Unit.INSTANCE;
        }
    }
}
