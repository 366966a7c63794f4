package com.dorvalor.plugin.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import java.util.Map;
import java.util.Set;

import kit.tracking.core.base.model.CacheItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemDaoTest {
    private final DatabaseHolder holder = new DatabaseHolder(RuntimeEnvironment.getApplication());

    private static CacheItem item(String id, String value, long time) {
        CacheItem item = new CacheItem();
        item.id = id;
        item.value = value;
        item.time = time;
        return item;
    }

    @Test
    public void itemDaoInsertsUpdatesListsAndDeletes() {
        ItemDao dao = new ItemDao(holder);
        assertNull(dao.getAllEntries());

        dao.insertOrUpdate(item("a", "1", 10));
        dao.insertOrUpdate(item("b", "2", 20));
        dao.insertOrUpdate(item("a", "3", 30));
        assertTrue(dao.exists("a"));
        Map<String, CacheItem> entries = dao.getAllEntries();
        assertEquals(2, entries.size());
        assertEquals("3", entries.get("a").value);
        assertEquals(30, entries.get("a").time);

        assertEquals(1, dao.delete(item("a", null, 0)));
        assertFalse(dao.exists("a"));
        assertEquals(1, dao.getAllEntries().size());
    }

    @Test
    public void allItemDaoInsertsUpdatesListsAndDeletesAllInItsOwnTable() {
        AllItemDao dao = AllItemDao.getAllInstance(holder);
        dao.insertOrUpdate(item("a", "1", 10));
        dao.insertOrUpdate(item("a", "2", 20));
        dao.insertOrUpdate(item("b", "3", 30));
        Set<CacheItem> all = dao.getAllItems();
        assertEquals(2, all.size());
        assertTrue(all.stream().anyMatch(it -> it.id.equals("a") && it.value.equals("2")));
        assertNull(new ItemDao(holder).getAllEntries());

        assertEquals(2, dao.deleteAll());
        assertNull(dao.getAllItems());
    }
}
