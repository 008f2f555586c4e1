/*
 * Handles a click on a result screen by reading the current state from the captured
 * BaseResultFragment and passing a new job, together with the fragment's ResultViewModel, to
 * h3.t2. Selector 0 builds a ResultCertificatesJob from the view model, result state, navigator,
 * text-input contents and certificates. Selector 1 builds a ResultStateJob from just the view
 * model and result state.
 */
package unnamed;

import a1.b.e.b.b0.c.h3;

import android.view.View;

import java.util.Objects;

import app.cert.features.result.actions.ResultCertificatesJob;
import app.cert.features.result.actions.ResultStateJob;
import sk.it.cert_core.features.cert_parser.data.Certificates;
import sk.it.cert_core.features.result.BaseResultFragment;
import sk.it.cert_core.features.result.ResultViewModel;

public final class ResultActionLambda extends v0.y.d.m implements v0.y.c.l {
    public final int $switching_field;
    public final Object captured;
    public final Object fragment;
    public final Object extra;

    public ResultActionLambda(int i2, Object obj, Object obj2, Object obj3) {
        super(1);
        this.$switching_field = i2;
        this.captured = obj;
        this.fragment = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.$switching_field;
        if (i2 == 0) {
            // The clicked view must be non-null but is otherwise ignored. Every input comes from
            // the fragment's getters at click time, so the job sees the text and state current at
            // that moment, not those at construction.
            v0.y.d.k.e((View) obj, "it");
            BaseResultFragment baseResultFragment = (BaseResultFragment) this.fragment;
            ResultViewModel viewModel = baseResultFragment.getViewModel();
            Certificates certificates = baseResultFragment.getCertificates();
            BaseResultFragment.ResultState resultState = baseResultFragment.getResultState();
            a1.c.a.d navigator = baseResultFragment.navigator;
            String text = baseResultFragment.getBinding().textInput.getText();
            Objects.requireNonNull(viewModel);
            v0.y.d.k.e(certificates, "certificates");
            v0.y.d.k.e(resultState, "resultState");
            // The last job constructor argument is passed as null, as it is for ResultStateJob
            // below.
            h3.t2(viewModel, new ResultCertificatesJob(viewModel, resultState, navigator, text, certificates, null));
        } else if (i2 == 1) {
            v0.y.d.k.e((View) obj, "it");
            BaseResultFragment baseResultFragment2 = (BaseResultFragment) this.fragment;
            ResultViewModel viewModel2 = baseResultFragment2.getViewModel();
            BaseResultFragment.ResultState resultState2 = baseResultFragment2.getResultState();
            Objects.requireNonNull(viewModel2);
            v0.y.d.k.e(resultState2, "resultState");
            // This branch needs neither certificates, navigator nor text, only the view model and
            // the result state.
            h3.t2(viewModel2, new ResultStateJob(viewModel2, resultState2, null));
        } else {
            throw null;
        }
        return v0.r.a;
    }
}
