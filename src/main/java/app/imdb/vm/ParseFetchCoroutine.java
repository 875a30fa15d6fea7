package app.imdb.vm;

import j.a.i.h_2;

import kotlin.d0.j.a.f_2;
import kotlin.d0.j.a.k_2;
import kotlin.g0.c.p;
import kotlin.g0.d.u;
import kotlin.m0.l;
import kotlin.r;
import kotlin.z;

import kotlinx.coroutines.j0;

/**
 * Fetches the parse page and publishes title, poster and plot in that order. An exception at any
 * step stops the rest, so the title may update while poster and plot keep their old values.
 */
@f_2(c = "net.qualaria.fastmovies.vms.ImdbVM$parseImdb$1$1", f = "ImdbVM.kt", l = {}, m = "invokeSuspend")
final class ParseFetchCoroutine extends k_2 implements p<j0, kotlin.d0.d_2<? super z>, Object> {
    int label;
    final ImdbViewModel viewModel;
    final u<String> fixquery;

    ParseFetchCoroutine(ImdbViewModel imdbViewModel, u<String> uVar, kotlin.d0.d_2<? super ParseFetchCoroutine> dVar) {
        super(2, (kotlin.d0.d_2) dVar);
        this.viewModel = imdbViewModel;
        this.fixquery = uVar;
    }

    @Override
    public final kotlin.d0.d_2<z> a(Object obj, kotlin.d0.d_2<?> dVar) {
        return (kotlin.d0.d_2<z>) (kotlin.d0.d_2) new ParseFetchCoroutine(this.viewModel, this.fixquery, (kotlin.d0.d_2) dVar);
    }

    @Override
    public final Object l(j0 j0Var, kotlin.d0.d_2<? super z> dVar) {
        return ((ParseFetchCoroutine) (Object) a(j0Var, dVar)).n(z.a);
    }

    @Override
    public final Object n(Object obj) {
        kotlin.d0.i.b_2.c();
        if (this.label != 0) {
            throw new IllegalStateException(e.a.a.a.a(-169715949333180L));
        }
        r.b(obj);
        try {
            // fixquery.f is read here, when the coroutine runs, not when it was created.
            j.a.a connection = j.a.c_2.a(ImdbViewModel.getParseBaseUrl(this.viewModel) + this.fixquery.f + "/").b(ImdbViewModel.getUserAgent(this.viewModel))
                    .c(e.a.a.a.a(-168354444700348L), e.a.a.a.a(-168427459144380L));
            h_2 document = connection.f(0).d(60000).a(true).e(true).get();
            String rawTitle = document.B0(e.a.a.a.a(-168491883653820L)).q();
            kotlin.g0.d.k_2.d(rawTitle, e.a.a.a.a(-168637912541884L));
            // The three replacements run in sequence, each on the output of the previous one.
            String title = l.q(l.q(l.q(rawTitle, e.a.a.a.a(-168882725677756L), e.a.a.a.a(-168912790448828L), false, 4, null),
                    e.a.a.a.a(-168917085416124L), e.a.a.a.a(-168942855219900L), false, 4, null),
                    e.a.a.a.a(-168947150187196L), e.a.a.a.a(-168955740121788L), false, 4, null);
            ImdbViewModel.getTitleMutable(this.viewModel).i(title);
            String poster = document.B0(e.a.a.a.a(-168964330056380L)).q();
            kotlin.g0.d.k_2.d(poster, e.a.a.a.a(-169140423715516L));
            // The poster is cut only when the marker is present. Otherwise the text is kept whole.
            if (l.z(poster, e.a.a.a.a(-169166193519292L), false, 2, null)) {
                kotlin.g0.d.k_2.d(poster, e.a.a.a.a(-169174783453884L));
                poster = l.t0(poster, e.a.a.a.a(-169200553257660L), null, 2, null);
            }
            kotlin.g0.d.k_2.d(poster, e.a.a.a.a(-169209143192252L));
            // An empty poster is not published, so a page without one leaves the previous poster
            // shown. Title and plot have no such check and may be published empty.
            if (poster.length() > 0) {
                ImdbViewModel.getPosterUrlMutable(this.viewModel).i(poster);
            }
            String rawPlot = document.B0(e.a.a.a.a(-169234912996028L)).q();
            kotlin.g0.d.k_2.d(rawPlot, e.a.a.a.a(-169406711687868L));
            String plot = l.q(rawPlot, e.a.a.a.a(-169677294627516L), e.a.a.a.a(-169711654365884L), false, 4, null);
            ImdbViewModel.getPlotMutable(this.viewModel).i(plot);
            return z.a;
        } catch (Exception unused) {
            return z.a;
        }
    }
}
