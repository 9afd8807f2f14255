/*
 * Turns a flat JSON number array into gradient stops, then applies an opacity curve to their
 * colors. The first count×4 numbers are (position, red, green, blue) groups, each part from 0 to
 * 1. They fill matching position and opaque-color arrays. Any numbers after those are read as (x,
 * alpha) pairs. Each stop's alpha is found by linear interpolation on those pairs at the stop's
 * position, then written back into the color array. The returned object holds both arrays.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GradientParser implements ValueDecoder {

    public int gradientStopCount;

    public GradientParser(int gradientStopCount) {
        this.gradientStopCount = gradientStopCount;
    }

    @Override
    public Object decode(JsonReader reader2, float scale) throws IOException {
        List<Float> gradientValueList = new ArrayList<>();

        // The numbers may come wrapped in an array or loose, so the array is only opened and
        // closed when one is there.
        final boolean hasNext = reader2.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (hasNext) {
            reader2.beginArray();
        }
        while (reader2.hasNext()) {
            gradientValueList.add((float) reader2.nextDouble());
        }
        if (hasNext) {
            reader2.endArray();
        }
        // A count of -1 means the count is worked out from the data, e.g. 12 numbers give 3 stops.
        // The result is stored in the field, so later calls on this instance reuse it.
        if (gradientStopCount == -1) {
            gradientStopCount = gradientValueList.size() / 4;
        }

        float[] locations = new float[gradientStopCount];
        int[] colors = new int[gradientStopCount];


        //步骤1，获取采样值；
        int r = 0;
        int g = 0;
        int b = 0;
        // Red and green are kept in locals until blue arrives. Only then is the stop's color
        // packed, fully opaque. For example, 0.5 becomes (int)127.5, which is 127.
        for (int i = 0; i < gradientStopCount * 4; i++) {
            int colorIndex = i / 4;
            double color = gradientValueList.get(i);
            switch (i % 4) {
                case 0:
                    locations[colorIndex] = (float)color;
                    break;
                case 1:
                    r = (int) (color * 255);
                    break;
                case 2:
                    g = (int) (color * 255);
                    break;
                case 3:
                    b = (int) (color * 255);
                    colors[colorIndex] = Color.argb(255, r, g, b);
                    break;
            }
        }

        FloatIntArrays floatIntPair = new FloatIntArrays(locations, colors);

        // Numbers beyond the color groups form an alpha curve. An odd leftover number is dropped
        // by the halving.
        if (gradientValueList.size() > gradientStopCount * 4) {
            //步骤2，获取点集合x坐标数组,y坐标数组
            double[] ps_x = new double[(gradientValueList.size() - gradientStopCount * 4) / 2];
            double[] ps_y = new double[(gradientValueList.size() - gradientStopCount * 4) / 2];
            //采样点索引号
            int sampleIndex = 0;
            // The start index is a multiple of four and so even. Even indexes are therefore x
            // values and odd ones alpha values, and each pair advances the sample index.
            for (int alphaIndex = gradientStopCount * 4; alphaIndex < gradientValueList.size(); alphaIndex++) {
                if (alphaIndex % 2 == 0) {
                    ps_x[sampleIndex] = (float) gradientValueList.get(alphaIndex);
                } else {
                    ps_y[sampleIndex] = (float) gradientValueList.get(alphaIndex);
                    sampleIndex++;
                }
            }

            //步骤3，颜色值赋予透明度
            for (int scaleIndex = 0; scaleIndex < floatIntPair.indices.length; scaleIndex++) {
                //获取颜色值
                int colorInt = floatIntPair.indices[scaleIndex];

                //获取采样比例
                double scaleFloat = floatIntPair.values[scaleIndex];

                //动态计算Alpha透明度
                int alpha = (int) (ps_y[ps_y.length - 1] * 255);
                for (int i = 1; i < ps_x.length; i++) {
                    //根据周边数据计算透明度；
                    if (ps_x[i] >= scaleFloat) {

                        double x1 = ps_x[i - 1];
                        double x2 = ps_x[i];

                        double p = (scaleFloat - x1) / (x2 - x1);  //两点之间的比值

                        alpha = (int) ((ps_y[i - 1] + (p * (ps_y[i] - ps_y[i - 1]))) * 255);
                        break;
                    }
                }
                // The stop keeps its red, green and blue and only takes the new alpha.
                int newColor = Color.argb(alpha, Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt));
                floatIntPair.indices[scaleIndex] = newColor;
            }
        }
        return floatIntPair;
    }
}
