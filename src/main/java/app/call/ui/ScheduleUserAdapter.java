/*
 * Backs a RecyclerView listing user strings while a call is being scheduled; each row shows one
 * entry and a remove button. The inner view holder deletes its own row straight from the adapter's
 * users list and then refreshes the whole list. selectedPosition keeps the index of the last
 * remove click.
 */
package app.call.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prireza.tmu.MainActivity;
import com.prireza.tmu.R;

import java.util.ArrayList;
import java.util.List;

public class ScheduleUserAdapter extends RecyclerView.Adapter{
    /**
     * Public and filled from outside; changes made elsewhere need a notify call before the list
     * shows them.
     */
    public List<String> users = new ArrayList<>();
    public LayoutInflater inflater;
    /**
     * Holds NO_POSITION until a remove click, then the index of the row that click removed.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public ScheduleUserAdapter(MainActivity activity){
        this.inflater = LayoutInflater.from(activity);
    }


    @Override
    public int getItemCount() {
        // Reports an empty list if outside code sets users to null.
        if(users == null)
            return 0;
        return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ScheduleUserViewHolder.
        ScheduleUserViewHolder myViewHolder = (ScheduleUserViewHolder) holder;

        String user = users.get(position);

        myViewHolder.userText.setText(user);


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; parent is passed only
        // so the row's layout params are built correctly.
        View view = inflater.inflate(R.layout.schedule_call_add_user_item, parent, false);
        return new ScheduleUserViewHolder(view);
    }

    public class ScheduleUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView userText;
        public ImageButton removeButton;


        public ScheduleUserViewHolder(@NonNull View itemView) {
            super(itemView);

            userText = itemView.findViewById(R.id.scheduleCallUserToAddTextView);

            removeButton = itemView.findViewById(R.id.scheduleCallRemoveUserButton);
            removeButton.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it is still correct after earlier rows have
            // been removed; a second tap before the next layout pass has none and does nothing.
            selectedPosition = getAdapterPosition();
            if (selectedPosition == RecyclerView.NO_POSITION) return;
            users.remove(selectedPosition);
            // Every row is rebound. For example, removing index 1 from [A, B, C] leaves [A, C],
            // and both rows are redrawn.
            notifyDataSetChanged();
        }
    }
}
