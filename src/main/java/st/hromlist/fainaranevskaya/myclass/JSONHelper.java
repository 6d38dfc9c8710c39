package st.hromlist.fainaranevskaya.myclass;

import android.content.Context;

import androidx.core.util.AtomicFile;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import st.hromlist.fainaranevskaya.content.Content;
import st.hromlist.fainaranevskaya.content.CreateArrays;

/**
 * Reads and writes the favorites list as one JSON array in the app's private file storage.
 */
public class JSONHelper {
    //Имя файла со списком избранных статей в формате JSON.
    public static final String LIST_FAVORITES_JSON = "list_favorites.json";

    // Экспортирует список избранных в JSON файл.
    public static void exportToJSON(Context context)
    {
        Gson gson = new Gson();
        AtomicFile file = new AtomicFile(context.getFileStreamPath(LIST_FAVORITES_JSON));
        FileOutputStream out = null;

        try
        {
            // Each export writes the whole current favorites list; the earlier file is kept until
            // finishWrite, and failWrite brings it back.
            out = file.startWrite();
            JsonWriter writer = new JsonWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));
            writer.setIndent("  ");

            writer.beginArray();
            // Each favorite becomes one array element, so the file holds a single JSON array of
            // Content objects in list order.
            for (Content content : CreateArrays.favorites)
            {
                gson.toJson(content, Content.class, writer);
            }
            writer.endArray();
            // Flushing the writer pushes buffered text to the stream, which finishWrite syncs and
            // closes. The finally block closes the stream again in case an exception came first.
            writer.flush();
            file.finishWrite(out);
        }
        catch (Exception e) // На случай, если произойдет ошибка.
        {
            // The earlier file is kept; the failure is only logged, and the caller gets no signal.
            file.failWrite(out);
            e.printStackTrace(); // Вывод в журнал отладки.
        }
        finally
        {
            //На случай, если произойдет непредвиденная ошибка.
            if (out != null)
            {
                try
                {
                    out.close(); // Закрываем файл.
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    // Импорт списка избранных из JSON файла. При ошибке чтения возвращает null.
    public static ArrayList<Content> importFromJSON(Context context)
    {
        Gson gson = new Gson();
        FileInputStream in = null;
        ArrayList<Content> list;

        try
        {
            in = new AtomicFile(context.getFileStreamPath(LIST_FAVORITES_JSON)).openRead();
            JsonReader reader = new JsonReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            list = new ArrayList<>();

            reader.beginArray();
            while (reader.hasNext())
            {
                // Gson reads one array element per call, so an empty array gives an empty list,
                // not null.
                Content content = gson.fromJson(reader, Content.class);
                list.add(content);
            }
            reader.endArray();
            reader.close();

            return list;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            // Null means the file was missing or unreadable. Callers must tell this apart from an
            // empty list.
            return null;
        }
        finally
        {
            if (in != null) try
            {
                in.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }

        }
    }
}
