package unnamed;

import p0.b.a.a.a_2;
import p0.b.a.e;

/**
 * Two preset builder configurators; startInstance updates spec.b and endInstance updates spec.a
 * for the builder's current side.
 */
public final class DirectionalConfigurator extends v0.y.d.m implements v0.y.c.l {
    public static final DirectionalConfigurator endInstance = new DirectionalConfigurator(1);
    public static final DirectionalConfigurator startInstance = new DirectionalConfigurator(0);
    public final int $switching_field;

    public DirectionalConfigurator(int i2) {
        super(1);
        this.$switching_field = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.$switching_field;
        if (i2 == 0) {
            e builder = (e) obj;
            v0.y.d.k.e(builder, "$receiver");
            a_2 spec = builder.b;
            int side = builder.a;
            // The only flag set differs between branches: the fourth flag here, the second flag in
            // the end branch.
            int types = n0.d.a.d.x.d.r5(false, false, false, true, false, false);
            spec.b.d(side, types);
            // Writing spec back keeps builder.b pointing at the updated object.
            builder.b = spec;
        } else if (i2 == 1) {
            e builder = (e) obj;
            v0.y.d.k.e(builder, "$receiver");
            a_2 spec = builder.b;
            int side = builder.a;
            int types = n0.d.a.d.x.d.r5(false, true, false, false, false, false);
            spec.a.d(side, types);
            builder.b = spec;
        } else {
            throw null;
        }
        return v0.r.a;
    }
}
