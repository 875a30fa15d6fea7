/*
 * Fetches the detail page for the path built by parseImdb and publishes three fields from it:
 * title, poster and plot. Each field is found with its own fixed selector and cleaned with
 * case-sensitive string replacement. The fetch runs on Dispatchers.IO as the child of parseImdb's
 * launch coroutine and reads its path from the shared Ref holder. Values go out through postValue,
 * so observers receive them on the main thread, and several quick posts may merge into the last
 * value.
 */
package app.imdb.vm;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "net.qualaria.fastmovies.vms.ImdbVM$parseImdb$1$1", f = "ImdbVM.kt", l = {}, m = "invokeSuspend")
final class ParseFetchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    int label;
    final ImdbViewModel viewModel;
    // Holder shared with parseImdb. Only its element field is read.
    final Ref.ObjectRef<String> fixquery;

    ParseFetchCoroutine(ImdbViewModel viewModel, Ref.ObjectRef<String> fixquery, Continuation<? super ParseFetchCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.fixquery = fixquery;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each copy gets the same holder, not a snapshot of its value.
        return (Continuation<Unit>) (Continuation) new ParseFetchCoroutine(this.viewModel, this.fixquery, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ParseFetchCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(e.a.a.a.a(-169715949333180L));
        }
        ResultKt.throwOnFailure(result);
        try {
            // fixquery.element is read here, when the coroutine runs, not when it was created.
            Connection connection = Jsoup.connect(ImdbViewModel.getParseBaseUrl(this.viewModel) + this.fixquery.element + "/").userAgent(ImdbViewModel.getUserAgent(this.viewModel))
                    .header(e.a.a.a.a(-168354444700348L), e.a.a.a.a(-168427459144380L));
            // Uses the same request settings as the other fetches: no body size limit, a 60000 ms
            // timeout, error pages parsed, and redirects followed.
            Document document = connection.maxBodySize(0).timeout(60000).ignoreHttpErrors(true).followRedirects(true).get();
            // text() joins the text of every matched element with spaces, and gives an empty
            // string when nothing matches.
            String rawTitle = document.select(e.a.a.a.a(-168491883653820L)).text();
            Intrinsics.checkNotNullExpressionValue(rawTitle, e.a.a.a.a(-168637912541884L));
            // The three replacements run in order, so text inserted by the first can still be
            // matched by the second or third.
            String title = StringsKt.replace(StringsKt.replace(StringsKt.replace(rawTitle, e.a.a.a.a(-168882725677756L), e.a.a.a.a(-168912790448828L), false),
                    e.a.a.a.a(-168917085416124L), e.a.a.a.a(-168942855219900L), false),
                    e.a.a.a.a(-168947150187196L), e.a.a.a.a(-168955740121788L), false);
            // Posted even when empty. Because it goes out before the poster and plot, an exception
            // further down still leaves the new title in place.
            ImdbViewModel.getTitleMutable(this.viewModel).postValue(title);
            String poster = document.select(e.a.a.a.a(-168964330056380L)).text();
            Intrinsics.checkNotNullExpressionValue(poster, e.a.a.a.a(-169140423715516L));
            // When the marker occurs, everything from its last occurrence onward is dropped;
            // without it the text stays whole.
            if (StringsKt.contains(poster, e.a.a.a.a(-169166193519292L), false)) {
                Intrinsics.checkNotNullExpressionValue(poster, e.a.a.a.a(-169174783453884L));
                poster = StringsKt.substringBeforeLast(poster, e.a.a.a.a(-169200553257660L), poster);
            }
            Intrinsics.checkNotNullExpressionValue(poster, e.a.a.a.a(-169209143192252L));
            // Unlike title and plot, an empty poster is not posted, so the previous poster stays
            // visible.
            if (poster.length() > 0) {
                ImdbViewModel.getPosterUrlMutable(this.viewModel).postValue(poster);
            }
            String rawPlot = document.select(e.a.a.a.a(-169234912996028L)).text();
            Intrinsics.checkNotNullExpressionValue(rawPlot, e.a.a.a.a(-169406711687868L));
            // The plot is posted even when the selector matched nothing.
            String plot = StringsKt.replace(rawPlot, e.a.a.a.a(-169677294627516L), e.a.a.a.a(-169711654365884L), false);
            ImdbViewModel.getPlotMutable(this.viewModel).postValue(plot);
            return Unit.INSTANCE;
        } catch (Exception ignored) {
            return Unit.INSTANCE;
        }
    }
}
