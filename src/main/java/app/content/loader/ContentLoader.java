/*
 * Builds a Content model from an asset directory: every entry under path is treated as a button
 * folder holding button.json and predictions.json, both parsed and wrapped with this loader into a
 * ParsedScanner appended to content.scanners. An empty directory yields a Content with no scanners
 * added; any read or parse IOException aborts the whole load.
 */
package app.content.loader;

import android.content.res.AssetManager;

import com.ixnonia.whatwillyoubeinthefuture.core.app_data.model.Content;
import com.ixnonia.whatwillyoubeinthefuture.core.app_data.parser.ButtonDataJson;
import com.ixnonia.whatwillyoubeinthefuture.core.app_data.parser.ParsedScanner;
import com.ixnonia.whatwillyoubeinthefuture.core.app_data.parser.PredictionsJson;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public class ContentLoader {
  public String path;
  public AssetManager assets;

  public Content loadContent() throws IOException {
    String[] files = assets.list(path);
    // Lexical string order, so "10" sorts before "2" and the scanners follow that order.
    Arrays.sort(files, java.util.Comparator.naturalOrder());

    Content content = new Content();
    for (String file: files) {
      String buttonDir = new File(path, file).getPath();

      String buttonPath = new File(buttonDir, "button.json").getPath();
      ButtonDataJson button = ButtonDataJson.parseData(assets, buttonPath);
      String buttonPredictionsPath = new File(buttonDir, "predictions.json").getPath();
      PredictionsJson buttonPredictions = PredictionsJson.parse(assets, buttonPredictionsPath);
      ParsedScanner scanner = new ParsedScanner(this, button, buttonDir, buttonPredictions);
      content.scanners.add(scanner);
    }
    return content;
  }

  public ContentLoader(AssetManager assets, String path) {
    this.path = path;
    this.assets = assets;
  }
}
