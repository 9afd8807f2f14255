/*
 * Room DAO over table_material_info that inserts single or listed rows, replacing on key conflict,
 * and queries or purges rows by their stored insert day of year.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.meldavia.wkdgv.adcore.ad.material.repo.db.MaterialInfo;

import java.util.List;

@Dao
public interface MaterialInfoDao2 {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MaterialInfo materialInfo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<MaterialInfo> materialInfos);

    /**
     * Keeps only the rows whose day equals the argument and returns the count deleted.
     */
    @Query("DELETE FROM table_material_info WHERE insert_day_in_year != :dayInYear")
    int deleteNotInDayInYear(int dayInYear);

    @Query("SELECT * FROM table_material_info WHERE insert_day_in_year= :dayInYear")
    List<MaterialInfo> queryByDayInYear(int dayInYear);

}
