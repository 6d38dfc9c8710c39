package st.hromlist.fainaranevskaya.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import st.hromlist.fainaranevskaya.MainActivity;
import st.hromlist.fainaranevskaya.content.Content;
import st.hromlist.fainaranevskaya.databinding.PagerItemContentBinding;

/** This class is using for the RecyclerView adapter. */
public class PagerTwoAdapter extends RecyclerView.Adapter<PagerTwoAdapter.ViewHolder> {

    /**
     * The list is shared with the caller, who changes it and then notifies the adapter.
     */
    private final ArrayList<Content> contents;
    private final int dpi;

    /**
     * @param contents The list of contents to show.
     * @param dpi The screen density in dpi.
     */
    public PagerTwoAdapter(ArrayList<Content> contents, int dpi) {
        this.contents = contents;
        this.dpi = dpi;
    }

    /**
     * Creating the view holder.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(PagerItemContentBinding.inflate(LayoutInflater
                .from(parent.getContext()), parent, false));
    }

    /**
     * Binding content data.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Content content = contents.get(position);

        // Text size, padding and gravity are read from MainActivity's static settings at every
        // bind, so rebinding applies changed settings.
        int padding = dpToPixel(MainActivity.fastSettingsTextPadding);

        holder.binding.content.setTextSize(TypedValue.COMPLEX_UNIT_SP, MainActivity.fastSettingsTextSize);
        holder.binding.content.setPadding(padding, 0, padding, 0);
        holder.binding.content.setGravity(MainActivity.fastSettingsTextGravity);
        holder.binding.contentCounter.setTextSize(TypedValue.COMPLEX_UNIT_SP, MainActivity.fastSettingsTextSizeSecondary);

        holder.binding.content.setText(content.getContent());
        // The counter shows a one-based number, e.g. position 0 is shown as 1.
        holder.binding.contentCounter.setText(String.valueOf(position + 1));
    }

    /**
     * Number of components in the list.
     */
    @Override
    public int getItemCount() {
        return contents.size();
    }

    /**
     * The view holder class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final PagerItemContentBinding binding;

        public ViewHolder(PagerItemContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Converts dp (density-independent pixels) to screen pixels,
     * based on a density of 160 dpi:
     * <code>pixels = dp * (density / 160);</code>
     *
     * @param dp padding in dp units
     *
     * @return padding in px units
     */
    private int dpToPixel(int dp) {
        // Integer arithmetic truncates: 10 dp at 420 dpi gives 4200 / 160 = 26 px; multiplying
        // first keeps precision lost if dpi / 160 were divided first.
        return dp * dpi / 160;
    }
}
