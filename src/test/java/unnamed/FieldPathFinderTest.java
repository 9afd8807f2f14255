package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The object scan finds a value nested in fields, and finds it again in a like object through the kept path. */
@RunWith(RobolectricTestRunner.class)
public class FieldPathFinderTest {
    static final class Target {
    }

    static final class Middle {
        Target target;
    }

    static final class Outer {
        String name = "ad";
        Middle middle = new Middle();
    }

    /** Recognizes Target objects; looks only into this test's classes. */
    static final InstanceResolver<Object> TARGETS = new InstanceResolver<Object>() {
        @Override
        public boolean isExcluded(Class<?> type) {
            return type.getEnclosingClass() != FieldPathFinderTest.class;
        }

        @Override
        public Object resolve(Object object, Class<?> type) {
            return type == Target.class ? object : null;
        }
    };

    private static Outer outerWith(Target target) {
        Outer outer = new Outer();
        outer.middle.target = target;
        return outer;
    }

    @Test
    public void findsTheNestedValueAndFollowsTheKeptPathNextTime() {
        FieldPathFinder finder = new FieldPathFinder(5);
        Target first = new Target();
        Target second = new Target();

        assertSame(first, finder.convert(outerWith(first), TARGETS));
        assertSame(second, finder.convert(outerWith(second), TARGETS));
        assertNull(finder.convert(outerWith(null), TARGETS));
    }
}
