/*
 * Builds one Path from a group of child contents, either by merging them or by combining them with
 * a boolean path operation chosen by the operator's mode. accept() takes over, as children, the
 * Content items that come before this object in a shared list. getPath() then reads the mode:
 * ordinal 0 appends every child path, and ordinals 1 to 4 go through combine(). combine() sets the
 * first child against all the others. The three Path fields are reused on every call, so a path
 * returned by getPath() is overwritten by the next call.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(19)
public class CombinedShape implements Content, GreedyContent {
    /**
     * Supplies both the closed flag, which forces an empty result, and the mode whose ordinal
     * picks the combination.
     */
    public final Operator operator;
    /**
     * Holds the geometry of the first child only; combine() uses it as the left operand.
     */
    public final Path scratchPath = new Path();
    /**
     * Holds the merged geometry of every child after the first; combine() uses it as the right
     * operand.
     */
    public final Path resultPath = new Path();
    /**
     * The path that getPath() returns; the same object is reset and refilled on each call.
     */
    public final Path outputPath = new Path();
    public final List<Content> children = new ArrayList<>();

    public CombinedShape(Operator operator) {
        this.operator = operator;
    }

    @Override
    public Path getPath() {
        outputPath.reset();

        // A closed operator yields an empty path, because outputPath was just reset.
        if (operator.closed) {
            return outputPath;
        }

        // cases are the ordinals of the operator's mode
        switch (operator.mode.ordinal()) {
            case 3:
                combine(Path.Op.INTERSECT);
                break;
            case 1:
                combine(Path.Op.UNION);
                break;
            case 2:
                combine(Path.Op.REVERSE_DIFFERENCE);
                break;
            case 4:
                combine(Path.Op.XOR);
                break;
            case 0:
                // Ordinal 0 does no boolean operation. It appends each child path in list order,
                // so overlapping areas remain as separate contours.
                for (int i = 0; i < children.size(); i += 1) {
                    outputPath.addPath(children.get(i).getPath());
                }
                break;
        }

        return outputPath;
    }

    @Override
    public void collectShapes(
            List<Refreshable> newShapes, List<Refreshable> currentShapes) {
        // Forwards both lists unchanged to every child, in list order.
        for (int i = 0; i < children.size(); i++) {
            children.get(i).collectShapes(newShapes, currentShapes);
        }
    }

    @TargetApi(19)
    public final void combine(Path.Op op) {
        resultPath.reset();
        scratchPath.reset();

        // Walks from the last child down to index 1, so index 0 is left for the scratch path. For
        // [B, A], only A goes into resultPath.
        for (int i = children.size() - 1; i >= 1; i -= 1) {
            Content content = children.get(i);
            if (content instanceof ShapeContent) {
                ShapeContent shapeContent = (ShapeContent) content;
                List<Content> shapes = shapeContent.getShapes();
                // A ShapeContent adds each inner shape separately, after its own matrix is
                // applied. If the ShapeContent has no transform, its matrix is reset to identity,
                // so the shape is left where it is.
                for (int j = shapes.size() - 1; j >= 0; j--) {
                    Path path = shapes.get(j).getPath();

                    Matrix matrix;
                    if (shapeContent.transform != null) {
                        matrix = shapeContent.transform.getMatrix();
                    } else {
                        shapeContent.matrix.reset();
                        matrix = shapeContent.matrix;
                    }

                    // Path.transform(matrix) rewrites the Path object that getPath() returned,
                    // rather than a copy.
                    path.transform(matrix);
                    resultPath.addPath(path);
                }
            } else {
                resultPath.addPath(content.getPath());
            }
        }

        Content content = children.get(0);
        if (content instanceof ShapeContent) {
            ShapeContent shapeContent = (ShapeContent) content;
            List<Content> shapes = shapeContent.getShapes();
            for (int j = 0; j < shapes.size(); j++) {
                Path path = shapes.get(j).getPath();
                Matrix matrix;
                if (shapeContent.transform != null) {
                    matrix = shapeContent.transform.getMatrix();
                } else {
                    shapeContent.matrix.reset();
                    matrix = shapeContent.matrix;
                }
                path.transform(matrix);
                scratchPath.addPath(path);
            }
        } else {
            // set() replaces scratchPath with a copy of the child's path, which was reset just
            // above.
            scratchPath.set(content.getPath());
        }

        // Writes the result into outputPath, which getPath() then returns.
        outputPath.op(scratchPath, resultPath, op);
    }

    @Override
    public void accept(ListIterator<Refreshable> contents) {
        // Moves the iterator backward until it has passed this object. If this object is not in
        // the list, the loop runs out the list and the next loop adds nothing.
        while (contents.hasPrevious() && contents.previous() != this) {
        }


        // Each Content that comes before this object is moved out of the shared list into
        // children, nearest first. For [A, B, this], children becomes [B, A]. Items that are not
        // Content are skipped and stay in the list.
        while (contents.hasPrevious()) {
            Refreshable content = contents.previous();
            if (!(content instanceof Content)) {
                continue;
            }
            children.add((Content) content);
            contents.remove();
        }

    }
}
